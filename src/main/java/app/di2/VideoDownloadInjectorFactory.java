package app.di2;

import app.ui.VideoDownloadFragment;

import dagger.android.AndroidInjector;

import java.util.Objects;

public final class VideoDownloadInjectorFactory implements AndroidInjector.Factory {
  public final AppComponentImpl component;

  public VideoDownloadInjectorFactory(AppComponentImpl component) {
    this.component = component;
  }

  /**
   * Only a non-null VideoDownloadFragment passes. The returned VideoDownloadInjector does not keep the
   * instance.
   */
  @Override
  public final AndroidInjector create(Object fragment) {
    Objects.requireNonNull((VideoDownloadFragment) fragment);
    return new VideoDownloadInjector(component);
  }
}
