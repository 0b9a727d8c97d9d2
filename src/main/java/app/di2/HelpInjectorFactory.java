package app.di2;

import dagger.android.AndroidInjector;

import help.HelpFragment;

import java.util.Objects;

public final class HelpInjectorFactory implements AndroidInjector.Factory {
  public final AppComponentImpl component;

  public HelpInjectorFactory(AppComponentImpl component) {
    this.component = component;
  }

  /**
   * Only a non-null HelpFragment passes. The returned HelpInjector does not keep the instance.
   */
  @Override
  public final AndroidInjector create(Object fragment) {
    Objects.requireNonNull((HelpFragment) fragment);
    return new HelpInjector(component);
  }
}
