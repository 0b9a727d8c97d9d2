/*
 * Returns a new WebActivityInjectorFactory on every get, built from the stored component's own
 * component field.
 */
package app.di2;

import javax.inject.Provider;

public final class WebActivityProvider implements Provider<Object> {
  public final AppComponentImpl component;

  public WebActivityProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new WebActivityInjectorFactory(component.component);
  }
}
