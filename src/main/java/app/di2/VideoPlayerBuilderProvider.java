package app.di2;

public final class VideoPlayerBuilderProvider implements javax.inject.Provider<Object> {

    public final AppComponentImpl appComponent;

    public VideoPlayerBuilderProvider(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call returns a new FragmentInjectorFactory built from appComponent.component.
     */
    @Override
    public final Object get() {
        return new FragmentInjectorFactory(appComponent.component);
    }
}
