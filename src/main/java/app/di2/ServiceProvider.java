package app.di2;

import provider.InstanceProvider;

public final class ServiceProvider implements InstanceProvider<Object> {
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
