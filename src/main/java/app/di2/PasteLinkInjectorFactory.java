package app.di2;

import dagger.android.AndroidInjector;

import java.util.Objects;

import ui.buzzpaste.BuzzPasteLinkFragment;

public final class PasteLinkInjectorFactory implements AndroidInjector.Factory {
  public final AppComponentImpl component;

  public PasteLinkInjectorFactory(AppComponentImpl component) {
    this.component = component;
  }

  /**
   * Only a non-null BuzzPasteLinkFragment passes. The returned PasteLinkInjector does not keep the
   * instance.
   */
  @Override
  public final AndroidInjector create(Object fragment) {
    Objects.requireNonNull((BuzzPasteLinkFragment) fragment);
    return new PasteLinkInjector(component);
  }
}
