package app.di2;

import provider.InstanceProvider;

public final class ViewHolderProvider implements InstanceProvider<Object> {
  public final AppComponentImpl component;

  public ViewHolderProvider(AppComponentImpl component) {
    this.component = component;
  }

  /**
   * Each get() builds a new ReceiverInjectorFactory, the factory for AdsFragment.
   */
  @Override
  public final Object get() {
    return new ReceiverInjectorFactory(component.component);
  }
}
