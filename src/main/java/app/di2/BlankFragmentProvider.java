/*
 * Hands out a blank fragment subcomponent factory as an untyped Object; no factory is cached, so
 * two get() calls yield distinct instances.
 */
package app.di2;

import javax.inject.Provider;

public final class BlankFragmentProvider implements Provider<Object> {
  public final AppComponentImpl component;

  public BlankFragmentProvider(AppComponentImpl component) {
    this.component = component;
  }

  /**
   * Each get() builds a new BlankFragmentSubcomponentFactory from component.component.
   */
  @Override
  public final Object get() {
    return new BlankFragmentSubcomponentFactory(component.component);
  }
}
