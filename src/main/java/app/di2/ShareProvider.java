/*
 * Builds a ShareFragment factory on demand from the component's nested component field, returning
 * it as Object for callers to cast.
 */
package app.di2;

import javax.inject.Provider;

public final class ShareProvider implements Provider<Object> {
  public final AppComponentImpl component;

  public ShareProvider(AppComponentImpl component) {
    this.component = component;
  }

  /**
   * Each get() builds a new ShareSubcomponentFactory from component.component.
   */
  @Override
  public final Object get() {
    return new ShareSubcomponentFactory(component.component);
  }
}
