package app.di2;

public final class IntentActivityBuilderProvider implements javax.inject.Provider<Object> {

    public final AppComponentImpl appComponent;

    public IntentActivityBuilderProvider(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call returns a new ServiceInjectorFactory built from appComponent.component.
     */
    @Override
    public final Object get() {
        return new ServiceInjectorFactory(appComponent.component);
    }
}
