package app.di2;

import javax.inject.Provider;

public final class ViewModelProvider implements Provider<Object> {
  public final AppComponentImpl component;

  public ViewModelProvider(AppComponentImpl component) {
    this.component = component;
  }

  /**
   * Each get() builds a new DialogInjectorFactory, the factory for BuzzPasteLinkFragment.
   */
  @Override
  public final Object get() {
    return new DialogInjectorFactory(component.component);
  }
}
