package app.di2;

public final class ProcessingProvider implements javax.inject.Provider<Object> {

    public final AppComponentImpl appComponent;

    public ProcessingProvider(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call returns a new ProcessingInjectorFactory built from appComponent.component.
     */
    @Override
    public final Object get() {
        return new ProcessingInjectorFactory(appComponent.component);
    }
}
