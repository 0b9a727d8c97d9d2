package app.di2;

import javax.inject.Provider;

public final class FragmentProvider implements Provider<Object> {
  public final AppComponentImpl component;

  public FragmentProvider(AppComponentImpl component) {
    this.component = component;
  }

  /**
   * Each get() builds a new QcSubcomponentFactory from component.component.
   */
  @Override
  public final Object get() {
    return new QcSubcomponentFactory(component.component);
  }
}
