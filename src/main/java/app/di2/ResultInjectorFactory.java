package app.di2;

import app.result.ResultFragment;

import dagger.android.AndroidInjector;

import java.util.Objects;

public final class ResultInjectorFactory implements AndroidInjector.Factory {
  public final AppComponentImpl component;

  public ResultInjectorFactory(AppComponentImpl component) {
    this.component = component;
  }

  /**
   * Only a non-null ResultFragment passes. The returned ResultInjector does not keep the
   * instance.
   */
  @Override
  public final AndroidInjector create(Object fragment) {
    Objects.requireNonNull((ResultFragment) fragment);
    return new ResultInjector(component);
  }
}
