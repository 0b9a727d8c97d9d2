package app.di2;

import dagger.android.AndroidInjector;

import help.HelpFragment;

import java.util.Objects;

public final class ShareInjectorFactory implements AndroidInjector.Factory {
  public final AppComponentImpl component;

  public ShareInjectorFactory(AppComponentImpl component) {
    this.component = component;
  }

  /**
   * Only a non-null HelpFragment passes. The returned ShareInjector does not keep the instance.
   */
  @Override
  public final AndroidInjector create(Object fragment) {
    Objects.requireNonNull((HelpFragment) fragment);
    return new ShareInjector(component);
  }
}
