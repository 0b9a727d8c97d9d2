/*
 * Gives a ProcessingFragment only its injector, taken from the app component's createInjector. Any
 * other object fails the cast.
 */
package app.di2;

import app.ui.ProcessingFragment;

import dagger.android.AndroidInjector;

public final class ProcessingInjector implements AndroidInjector {
  public final AppComponentImpl component;

  public ProcessingInjector(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final void inject(Object fragment) {
    ((ProcessingFragment) fragment).injector = component.createInjector();
  }
}
