package app.di2;

import dagger.android.AndroidInjector;

public final class SettingsActivitySubcomponent implements AndroidInjector {

    public final AppComponentImpl appComponent;

    public SettingsActivitySubcomponent(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * This expects config.SettingsActivity, and any other type fails the cast. The injector is
     * created per call, while appInjector is taken from viewModelFactoryProvider.
     */
    @Override
    public final void inject(Object arg) {
        injectSettingsActivity((config.SettingsActivity) arg);
    }

    private config.SettingsActivity injectSettingsActivity(config.SettingsActivity instance) {
        instance.injector = appComponent.createInjector();
        instance.appInjector = appComponent.viewModelFactoryProvider.get();
        return instance;
    }
}
