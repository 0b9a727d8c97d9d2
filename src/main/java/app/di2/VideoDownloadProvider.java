/*
 * Supplies the VideoDownloadFragment factory lazily as an Object; that factory rejects null or
 * wrongly typed fragments and returns an injector setting injector and viewModelFactory.
 */
package app.di2;

public final class VideoDownloadProvider implements javax.inject.Provider<Object> {

    public final AppComponentImpl appComponent;

    public VideoDownloadProvider(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call returns a new VideoDownloadInjectorFactory built from appComponent.component.
     */
    @Override
    public final Object get() {
        return new VideoDownloadInjectorFactory(appComponent.component);
    }
}
