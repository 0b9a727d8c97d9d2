/*
 * Wraps the app component so the intent activity factory is built only when requested; the result
 * is typed Object, so callers cast it.
 */
package app.di2;

import javax.inject.Provider;

public final class IntentActivityProvider implements Provider<Object> {
  public final AppComponentImpl component;

  public IntentActivityProvider(AppComponentImpl component) {
    this.component = component;
  }

  /**
   * Each get() builds a new IntentActivitySubcomponentFactory from component.component.
   */
  @Override
  public final Object get() {
    return new IntentActivitySubcomponentFactory(component.component);
  }
}
