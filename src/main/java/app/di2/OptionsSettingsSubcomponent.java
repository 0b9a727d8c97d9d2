/*
 * Injects options.SettingsFragment from the app component. inject casts its argument, and
 * injectSettingsFragment fills each field from an appComponent provider or factory method.
 * Anything that is not an options.SettingsFragment fails the cast.
 */
package app.di2;

import dagger.android.AndroidInjector;

public final class OptionsSettingsSubcomponent implements AndroidInjector {

    public final AppComponentImpl appComponent;

    public OptionsSettingsSubcomponent(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object arg) {
        injectSettingsFragment((options.SettingsFragment) arg);
    }

    /**
     * Each injection makes a new createSearchEngineProvider call for searchEngineProvider. The remaining
     * fields come from appComponent providers.
     */
    private options.SettingsFragment injectSettingsFragment(options.SettingsFragment instance) {
        instance.injector = appComponent.createInjector();
        // appInjector receives the view-model factory, the same value the other injectors put in
        // viewModelFactory.
        instance.appInjector = appComponent.viewModelFactoryProvider.get();
        instance.searchEngineProvider = appComponent.createSearchEngineProvider();
        instance.userPreferences = appComponent.userPreferencesProvider.get();
        instance.historyStore = appComponent.historyStoreProvider.get();
        instance.networkProvider = appComponent.networkProvider.get();
        instance.serverProvider = appComponent.mainSchedulerProvider.get();
        return instance;
    }
}
