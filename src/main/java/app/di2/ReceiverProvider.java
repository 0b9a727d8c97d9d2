package app.di2;

import javax.inject.Provider;

public final class ReceiverProvider implements Provider<Object> {
  public final AppComponentImpl component;

  public ReceiverProvider(AppComponentImpl component) {
    this.component = component;
  }

  /**
   * Each get() builds a new PcSubcomponentFactory from component.component.
   */
  @Override
  public final Object get() {
    return new PcSubcomponentFactory(component.component);
  }
}
