/*
 * Supplies an audio download subcomponent factory as a plain Object through the Provider
 * interface, so callers must cast the result before using it.
 */
package app.di2;

public final class AudioDownloadProvider implements javax.inject.Provider<Object> {

    public final AppComponentImpl appComponent;

    public AudioDownloadProvider(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call returns a new AudioDownloadSubcomponentFactory built from appComponent.component.
     */
    @Override
    public final Object get() {
        return new AudioDownloadSubcomponentFactory(appComponent.component);
    }
}
