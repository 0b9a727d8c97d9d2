package app.di2;

import com.dorvetor.screenmirror.web.ui.player.VideoPlayerActivity;

import dagger.android.AndroidInjector;

public final class VideoPlayerInjector implements AndroidInjector {
  public final AppComponentImpl component;

  public VideoPlayerInjector(AppComponentImpl component) {
    this.component = component;
  }

  /**
   * The argument must be a VideoPlayerActivity, not a fragment. It gets injector and a
   * viewModelFactory from viewModelFactoryProvider.
   */
  @Override
  public final void inject(Object fragment) {
    VideoPlayerActivity this_injector = (VideoPlayerActivity) fragment;
    this_injector.injector = component.createInjector();
    this_injector.viewModelFactory = component.viewModelFactoryProvider.get();
  }
}
