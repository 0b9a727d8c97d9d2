package app.di2;

import javax.inject.Provider;

public final class DialogProvider implements Provider<Object> {
  public final AppComponentImpl component;

  public DialogProvider(AppComponentImpl component) {
    this.component = component;
  }

  /**
   * Each get() builds a new ShareInjectorFactory, the factory for HelpFragment.
   */
  @Override
  public final Object get() {
    return new ShareInjectorFactory(component.component);
  }
}
