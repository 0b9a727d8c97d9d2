/*
 * Injects an IntentActivity by casting the argument, which throws ClassCastException for any other
 * type. It then sets only the injector field, using a fresh appComponent.createInjector() call on
 * every injection.
 */
package app.di2;

import com.dorvetor.screenmirror.web.utils.IntentActivity;

import dagger.android.AndroidInjector;

public final class IntentActivitySubcomponent implements AndroidInjector {

    public final AppComponentImpl appComponent;

    public IntentActivitySubcomponent(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object arg) {
        injectIntentActivity((IntentActivity) arg);
    }

    private IntentActivity injectIntentActivity(IntentActivity instance) {
        instance.injector = appComponent.createInjector();
        return instance;
    }
}
