package app.di2;

import app.ui.VideoDownloadFragment;

import dagger.android.AndroidInjector;

public final class VideoDownloadInjector implements AndroidInjector {
  public final AppComponentImpl component;

  public VideoDownloadInjector(AppComponentImpl component) {
    this.component = component;
  }

  /**
   * VideoDownloadFragment gets injector and a viewModelFactory from viewModelFactoryProvider. Other types
   * fail the cast.
   */
  @Override
  public final void inject(Object fragment) {
    VideoDownloadFragment instance = (VideoDownloadFragment) fragment;
    instance.injector = component.createInjector();
    instance.viewModelFactory = component.viewModelFactoryProvider.get();
  }
}
