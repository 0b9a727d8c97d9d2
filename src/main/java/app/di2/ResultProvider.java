package app.di2;

import javax.inject.Provider;

public final class ResultProvider implements Provider<Object> {
  public final AppComponentImpl component;

  public ResultProvider(AppComponentImpl component) {
    this.component = component;
  }

  /**
   * Each get() builds a new ResultInjectorFactory, the factory for ResultFragment.
   */
  @Override
  public final Object get() {
    return new ResultInjectorFactory(component.component);
  }
}
