package app.di2;

import javax.inject.Provider;

public final class AdsProvider implements Provider<Object> {
  public final AppComponentImpl component;

  public AdsProvider(AppComponentImpl component) {
    this.component = component;
  }

  /**
   * Each get() builds a new AdsInjectorFactory, the factory for AdsFragment.
   */
  @Override
  public final Object get() {
    return new AdsInjectorFactory(component.component);
  }
}
