/*
 * Gives a ResultFragment only its injector, from the app component's createInjector. Passing any
 * other object fails the cast with ClassCastException.
 */
package app.di2;

import app.result.ResultFragment;

import dagger.android.AndroidInjector;

public final class ResultInjector implements AndroidInjector {
  public final AppComponentImpl component;

  public ResultInjector(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final void inject(Object fragment) {
    ((ResultFragment) fragment).injector = component.createInjector();
  }
}
