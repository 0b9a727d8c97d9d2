package app.di2;

import dagger.android.AndroidInjector;

import java.util.Objects;

import ui.buzzpaste.BuzzPasteLinkFragment;

public final class DialogInjectorFactory implements AndroidInjector.Factory {
  public final AppComponentImpl component;

  public DialogInjectorFactory(AppComponentImpl component) {
    this.component = component;
  }

  /**
   * Only a non-null BuzzPasteLinkFragment passes. The returned DialogInjector does not keep the
   * instance.
   */
  @Override
  public final AndroidInjector create(Object fragment) {
    Objects.requireNonNull((BuzzPasteLinkFragment) fragment);
    return new DialogInjector(component);
  }
}
