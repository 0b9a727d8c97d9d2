package app.di2;

import javax.inject.Provider;

public final class ServiceProvider implements Provider<Object> {
  public final AppComponentImpl component;

  public ServiceProvider(AppComponentImpl component) {
    this.component = component;
  }

  /**
   * Each get() builds a new ScSubcomponentFactory from component.component.
   */
  @Override
  public final Object get() {
    return new ScSubcomponentFactory(component.component);
  }
}
