package app.di2;

import ads.AdsFragment;

import dagger.android.AndroidInjector;

import java.util.Objects;

public final class AdsInjectorFactory implements AndroidInjector.Factory {
  public final AppComponentImpl component;

  public AdsInjectorFactory(AppComponentImpl component) {
    this.component = component;
  }

  /**
   * Only a non-null AdsFragment passes. The returned AdsInjector does not keep the instance.
   */
  @Override
  public final AndroidInjector create(Object fragment) {
    Objects.requireNonNull((AdsFragment) fragment);
    return new AdsInjector(component);
  }
}
