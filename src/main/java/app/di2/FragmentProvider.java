package app.di2;

import provider.InstanceProvider;

public final class FragmentProvider implements InstanceProvider<Object> {
  public final AppComponentImpl component;

  public FragmentProvider(AppComponentImpl component) {
    this.component = component;
  }

  /**
   * Each get() builds a new QcSubcomponentFactory from component.component.
   */
  @Override
  public final Object get() {
    return new QcSubcomponentFactory(component.component);
  }
}
