package app.di2;

import dagger.android.AndroidInjector;

public final class AudioDownloadSubcomponent implements AndroidInjector {

    public final AppComponentImpl appComponent;

    public AudioDownloadSubcomponent(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Anything but an app.ui.AudioDownloadFragment fails the cast. The injector is created per
     * injection, while appInjector comes from viewModelFactoryProvider.
     */
    @Override
    public final void inject(Object arg) {
        injectAudioDownloadFragment((app.ui.AudioDownloadFragment) arg);
    }

    private app.ui.AudioDownloadFragment injectAudioDownloadFragment(app.ui.AudioDownloadFragment instance) {
        instance.injector = appComponent.createInjector();
        instance.appInjector = appComponent.viewModelFactoryProvider.get();
        return instance;
    }
}
