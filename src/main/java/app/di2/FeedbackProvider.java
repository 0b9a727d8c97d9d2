package app.di2;

import javax.inject.Provider;

public final class FeedbackProvider implements Provider<Object> {
  public final AppComponentImpl component;

  public FeedbackProvider(AppComponentImpl component) {
    this.component = component;
  }

  /**
   * Each get() builds a new FeedbackInjectorFactory, the factory for FeedbackFragment.
   */
  @Override
  public final Object get() {
    return new FeedbackInjectorFactory(component.component);
  }
}
