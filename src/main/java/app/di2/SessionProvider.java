package app.di2;

import javax.inject.Provider;

public final class SessionProvider implements Provider<Object> {
  public final AppComponentImpl component;

  public SessionProvider(AppComponentImpl component) {
    this.component = component;
  }

  /**
   * Each get() builds a new VideoPlayerSubcomponentFactory from component.component.
   */
  @Override
  public final Object get() {
    return new VideoPlayerSubcomponentFactory(component.component);
  }
}
