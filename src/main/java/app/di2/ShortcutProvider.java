package app.di2;

import provider.InstanceProvider;

public final class ShortcutProvider implements InstanceProvider<Object> {
  public final AppComponentImpl component;

  public ShortcutProvider(AppComponentImpl component) {
    this.component = component;
  }

  /**
   * Each get() builds a new PlayerInjectorFactory, the factory for FeedbackFragment.
   */
  @Override
  public final Object get() {
    return new PlayerInjectorFactory(component.component);
  }
}
