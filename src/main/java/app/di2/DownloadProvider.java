package app.di2;

import javax.inject.Provider;

public final class DownloadProvider implements Provider<Object> {
  public final AppComponentImpl component;

  public DownloadProvider(AppComponentImpl component) {
    this.component = component;
  }

  /**
   * Each get() builds a new DownloadInjectorFactory, the factory for DownloadFragment.
   */
  @Override
  public final Object get() {
    return new DownloadInjectorFactory(component.component);
  }
}
