package app.di2;

import javax.inject.Provider;

public final class SubcomponentProvider implements Provider<Object> {
  public final WebActivitySubcomponent subComponent;

  public SubcomponentProvider(WebActivitySubcomponent subComponent) {
    this.subComponent = subComponent;
  }

  /**
   * Each get() builds a new HomeFragment factory from the subcomponent's appComponent and self
   * fields.
   */
  @Override
  public final Object get() {
    return new PlayerSubInjectorFactory(subComponent.appComponent, subComponent.self);
  }
}
