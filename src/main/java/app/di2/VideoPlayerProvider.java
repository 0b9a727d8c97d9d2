/*
 * Each get() returns a new VideoPlayerInjectorFactory built from the component field of the held
 * AppComponentImpl, one per request.
 */
package app.di2;

public final class VideoPlayerProvider implements javax.inject.Provider<Object> {

    public final AppComponentImpl appComponent;

    public VideoPlayerProvider(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        return new VideoPlayerInjectorFactory(appComponent.component);
    }
}
