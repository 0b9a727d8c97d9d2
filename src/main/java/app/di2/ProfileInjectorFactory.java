/*
 * Checks that the argument is a non-null ProfileFragment and returns a ProfileInjector over the
 * same component. The fragment is not stored.
 */
package app.di2;

import app.profile.ProfileFragment;

import dagger.android.AndroidInjector;

import java.util.Objects;

public final class ProfileInjectorFactory implements AndroidInjector.Factory {
  public final AppComponentImpl component;

  public ProfileInjectorFactory(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object fragment) {
    Objects.requireNonNull((ProfileFragment) fragment);
    return new ProfileInjector(component);
  }
}
