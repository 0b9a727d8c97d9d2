/*
 * Builds a HomeInjector for a HomeFragment, passing on both the app component and the web activity
 * subcomponent it was made with. The cast and null check in create reject anything else, including
 * null.
 */
package app.di2;

import app.home.HomeFragment;

import dagger.android.AndroidInjector;

import java.util.Objects;

public final class HomeInjectorFactory implements AndroidInjector.Factory {
  public final AppComponentImpl component;
  public final WebActivitySubcomponent subComponent;

  public HomeInjectorFactory(AppComponentImpl component, WebActivitySubcomponent subComponent) {
    this.component = component;
    this.subComponent = subComponent;
  }

  @Override
  public final AndroidInjector create(Object fragment) {
    Objects.requireNonNull((HomeFragment) fragment);
    return new HomeInjector(component, subComponent);
  }
}
