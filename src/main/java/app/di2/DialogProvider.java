package app.di2;

import provider.InstanceProvider;

public final class DialogProvider implements InstanceProvider<Object> {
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
