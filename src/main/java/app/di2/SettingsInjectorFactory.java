package app.di2;

import app.ui.DownloadFragment;

import dagger.android.AndroidInjector;

import java.util.Objects;

public final class SettingsInjectorFactory implements AndroidInjector.Factory {
  public final AppComponentImpl component;

  public SettingsInjectorFactory(AppComponentImpl component) {
    this.component = component;
  }

  /**
   * Only a non-null DownloadFragment passes. The returned SettingsInjector does not keep the
   * instance.
   */
  @Override
  public final AndroidInjector create(Object fragment) {
    Objects.requireNonNull((DownloadFragment) fragment);
    return new SettingsInjector(component);
  }
}
