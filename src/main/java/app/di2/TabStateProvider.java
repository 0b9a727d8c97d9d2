/*
 * Defers creating the tab state factory until get() runs; that factory accepts any non-null seed
 * and returns a new TabStateSubcomponent.
 */
package app.di2;

import javax.inject.Provider;

public final class TabStateProvider implements Provider<Object> {
  public final AppComponentImpl component;

  public TabStateProvider(AppComponentImpl component) {
    this.component = component;
  }

  /**
   * Each get() builds a new TabStateSubcomponentFactory from component.component.
   */
  @Override
  public final Object get() {
    return new TabStateSubcomponentFactory(component.component);
  }
}
