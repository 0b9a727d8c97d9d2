/*
 * Injects a webui.BlankFragment. inject casts its argument, so any other type throws
 * ClassCastException, and the only field it sets is injector, from a new
 * appComponent.createInjector() call each time.
 */
package app.di2;

import dagger.android.AndroidInjector;

public final class BlankFragmentSubcomponent implements AndroidInjector {

    public final AppComponentImpl appComponent;

    public BlankFragmentSubcomponent(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object arg) {
        injectBlankFragment((webui.BlankFragment) arg);
    }

    private webui.BlankFragment injectBlankFragment(webui.BlankFragment instance) {
        instance.injector = appComponent.createInjector();
        return instance;
    }
}
