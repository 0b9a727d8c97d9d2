/*
 * Each get() returns a new ProfileInjectorFactory, built from the component field of the held
 * AppComponentImpl.
 */
package app.di2;

import javax.inject.Provider;

public final class ProfileProvider implements Provider<Object> {
  public final AppComponentImpl component;

  public ProfileProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new ProfileInjectorFactory(component.component);
  }
}
