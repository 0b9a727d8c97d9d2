/*
 * Defers building the overlay receiver factory until get() is called; that factory returns an
 * injector that does nothing, typed here as Object.
 */
package app.di2;

import javax.inject.Provider;

public final class OverlayReceiverProvider implements Provider<Object> {
  public final AppComponentImpl component;

  public OverlayReceiverProvider(AppComponentImpl component) {
    this.component = component;
  }

  /**
   * Each get() builds a new OverlayReceiverSubcomponentFactory from component.component.
   */
  @Override
  public final Object get() {
    return new OverlayReceiverSubcomponentFactory(component.component);
  }
}
