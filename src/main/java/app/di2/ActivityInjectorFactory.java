package app.di2;

import app.result.ResultFragment;

import dagger.android.AndroidInjector;

import java.util.Objects;

public final class ActivityInjectorFactory implements AndroidInjector.Factory {
  public final AppComponentImpl component;

  public ActivityInjectorFactory(AppComponentImpl component) {
    this.component = component;
  }

  /**
   * Only a non-null ResultFragment passes. The returned ActivityInjector does not keep the
   * instance.
   */
  @Override
  public final AndroidInjector create(Object fragment) {
    Objects.requireNonNull((ResultFragment) fragment);
    return new ActivityInjector(component);
  }
}
