/*
 * Builds a PlayerFragment factory on demand from the component's nested component field; the
 * Object return type leaves casting to the caller.
 */
package app.di2;

import javax.inject.Provider;

public final class PlayerProvider implements Provider<Object> {
  public final AppComponentImpl component;

  public PlayerProvider(AppComponentImpl component) {
    this.component = component;
  }

  /**
   * Each get() builds a new PlayerSubcomponentFactory from component.component.
   */
  @Override
  public final Object get() {
    return new PlayerSubcomponentFactory(component.component);
  }
}
