package app.di2;

import app.settings.SettingsFragment;

import dagger.android.AndroidInjector;

import java.util.Objects;

public final class SettingsFragmentInjectorFactory implements AndroidInjector.Factory {
  public final AppComponentImpl component;

  public SettingsFragmentInjectorFactory(AppComponentImpl component) {
    this.component = component;
  }

  /**
   * Only a non-null SettingsFragment passes. The returned SettingsFragmentInjector does not keep the
   * instance.
   */
  @Override
  public final AndroidInjector create(Object fragment) {
    Objects.requireNonNull((SettingsFragment) fragment);
    return new SettingsFragmentInjector(component);
  }
}
