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
  public final void inject(Object activity) {
    VideoPlayerActivity instance = (VideoPlayerActivity) activity;
    instance.injector = component.createInjector();
    instance.viewModelFactory = component.viewModelFactoryProvider.get();
  }
}
