package app.di2;

import javax.inject.Provider;

public final class HelpProvider implements Provider<Object> {
  public final AppComponentImpl component;

  public HelpProvider(AppComponentImpl component) {
    this.component = component;
  }

  /**
   * Each get() builds a new HelpInjectorFactory, the factory for HelpFragment.
   */
  @Override
  public final Object get() {
    return new HelpInjectorFactory(component.component);
  }
}
