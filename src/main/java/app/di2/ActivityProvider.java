package app.di2;

import provider.InstanceProvider;

public final class ActivityProvider implements InstanceProvider<Object> {
  public final AppComponentImpl component;

  public ActivityProvider(AppComponentImpl component) {
    this.component = component;
  }

  /**
   * Each get() builds a new ActivityInjectorFactory, the factory for ResultFragment.
   */
  @Override
  public final Object get() {
    return new ActivityInjectorFactory(component.component);
  }
}
