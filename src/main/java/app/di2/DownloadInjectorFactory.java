package app.di2;

import app.ui.DownloadFragment;

import dagger.android.AndroidInjector;

import java.util.Objects;

public final class DownloadInjectorFactory implements AndroidInjector.Factory {
  public final AppComponentImpl component;

  public DownloadInjectorFactory(AppComponentImpl component) {
    this.component = component;
  }

  /**
   * Only a non-null DownloadFragment passes. The returned DownloadInjector does not keep the
   * instance.
   */
  @Override
  public final AndroidInjector create(Object fragment) {
    Objects.requireNonNull((DownloadFragment) fragment);
    return new DownloadInjector(component);
  }
}
