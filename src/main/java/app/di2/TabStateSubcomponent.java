/*
 * Injects app.browser.client.TabState. inject casts its argument, then injectTabState sets
 * repository from the app component's createBookmarksDialogBuilder. The network provider, network
 * monitor and main scheduler are then fetched in that order, so any exception they throw surfaces
 * during injection.
 */
package app.di2;

import dagger.android.AndroidInjector;

public final class TabStateSubcomponent implements AndroidInjector {

    public final AppComponentImpl appComponent;

    public TabStateSubcomponent(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object arg) {
        injectTabState((app.browser.client.TabState) arg);
    }

    private app.browser.client.TabState injectTabState(app.browser.client.TabState instance) {
        instance.repository = appComponent.createBookmarksDialogBuilder();
        // These dependencies are still resolved, but their results are not stored.
        appComponent.networkProvider.get();
        appComponent.createNetworkMonitor();
        appComponent.mainSchedulerProvider.get();
        return instance;
    }
}
