/*
 * Each get() returns a new ShareSubInjectorFactory made from the subcomponent's appComponent and
 * self, in the same way as HomeProvider for the web activity subcomponent.
 */
package app.di2;

import javax.inject.Provider;

public final class ShareSubProvider implements Provider<Object> {
  public final WebActivitySubcomponent subComponent;

  public ShareSubProvider(WebActivitySubcomponent subComponent) {
    this.subComponent = subComponent;
  }

  @Override
  public final Object get() {
    return new ShareSubInjectorFactory(subComponent.appComponent, subComponent.self);
  }
}
