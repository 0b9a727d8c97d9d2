package app.di2;

public final class HistoryProvider implements javax.inject.Provider<Object> {

    public final AppComponentImpl appComponent;

    public HistoryProvider(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call returns a new HistoryInjectorFactory built from appComponent.component.
     */
    @Override
    public final Object get() {
        return new HistoryInjectorFactory(appComponent.component);
    }
}
