package app.di2;

import javax.inject.Provider;

public final class PasteLinkProvider implements Provider<Object> {
  public final AppComponentImpl component;

  public PasteLinkProvider(AppComponentImpl component) {
    this.component = component;
  }

  /**
   * Each get() builds a new PasteLinkInjectorFactory, the factory for BuzzPasteLinkFragment.
   */
  @Override
  public final Object get() {
    return new PasteLinkInjectorFactory(component.component);
  }
}
