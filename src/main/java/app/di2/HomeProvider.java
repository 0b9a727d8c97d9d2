/*
 * Each get() makes a new HomeInjectorFactory from the subcomponent's appComponent and its self
 * reference, so Home injection stays tied to that subcomponent.
 */
package app.di2;

import javax.inject.Provider;

public final class HomeProvider implements Provider<Object> {
  public final WebActivitySubcomponent subComponent;

  public HomeProvider(WebActivitySubcomponent subComponent) {
    this.subComponent = subComponent;
  }

  @Override
  public final Object get() {
    return new HomeInjectorFactory(subComponent.appComponent, subComponent.self);
  }
}
