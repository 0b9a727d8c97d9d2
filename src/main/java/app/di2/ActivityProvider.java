package app.di2;

import javax.inject.Provider;

public final class ActivityProvider implements Provider<Object> {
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
