package app.di2;

import provider.InstanceProvider;

public final class WebProvider implements InstanceProvider<Object> {
  public final AppComponentImpl component;

  public WebProvider(AppComponentImpl component) {
    this.component = component;
  }

  /**
   * Each get() builds a new HcSubcomponentFactory from component.component.
   */
  @Override
  public final Object get() {
    return new HcSubcomponentFactory(component.component);
  }
}
