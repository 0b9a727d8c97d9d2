/*
 * Wraps the app component so a settings fragment factory is created only on request; the factory
 * comes back typed as Object for the caller to cast.
 */
package app.di2;

public final class SettingsFragmentProvider implements javax.inject.Provider<Object> {

    public final AppComponentImpl appComponent;

    public SettingsFragmentProvider(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call returns a new SettingsFragmentInjectorFactory built from appComponent.component.
     */
    @Override
    public final Object get() {
        return new SettingsFragmentInjectorFactory(appComponent.component);
    }
}
