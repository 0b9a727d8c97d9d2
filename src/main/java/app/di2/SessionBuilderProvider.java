package app.di2;

public final class SessionBuilderProvider implements javax.inject.Provider<Object> {

    public final AppComponentImpl appComponent;

    public SessionBuilderProvider(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call returns a new WorkerInjectorFactory built from appComponent.component.
     */
    @Override
    public final Object get() {
        return new WorkerInjectorFactory(appComponent.component);
    }
}
