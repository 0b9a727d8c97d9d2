package app.di2;

import javax.inject.Provider;

public final class ScreenProvider implements Provider<Object> {
  public final AppComponentImpl component;

  public ScreenProvider(AppComponentImpl component) {
    this.component = component;
  }

  /**
   * Each get() builds a new SettingsInjectorFactory, the factory for DownloadFragment.
   */
  @Override
  public final Object get() {
    return new SettingsInjectorFactory(component.component);
  }
}
