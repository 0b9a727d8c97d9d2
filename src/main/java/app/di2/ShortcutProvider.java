package app.di2;

import javax.inject.Provider;

public final class ShortcutProvider implements Provider<Object> {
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
