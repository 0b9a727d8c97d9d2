package app.di2;

public final class MediaBuilderProvider implements javax.inject.Provider<Object> {

    public final AppComponentImpl appComponent;

    public MediaBuilderProvider(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call returns a new WebInjectorFactory built from appComponent.component.
     */
    @Override
    public final Object get() {
        return new WebInjectorFactory(appComponent.component);
    }
}
