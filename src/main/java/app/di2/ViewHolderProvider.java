package app.di2;

import javax.inject.Provider;

public final class ViewHolderProvider implements Provider<Object> {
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
