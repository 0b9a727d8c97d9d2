/*
 * Checks that the argument is a non-null ShareFragment and returns a ShareSubInjector bound to the
 * stored subcomponent. component is stored, but create does not read it.
 */
package app.di2;

import app.share.ShareFragment;

import dagger.android.AndroidInjector;

import java.util.Objects;

public final class ShareSubInjectorFactory implements AndroidInjector.Factory {
  public final AppComponentImpl component;
  public final WebActivitySubcomponent subComponent;

  public ShareSubInjectorFactory(AppComponentImpl component, WebActivitySubcomponent subComponent) {
    this.component = component;
    this.subComponent = subComponent;
  }

  @Override
  public final AndroidInjector create(Object fragment) {
    Objects.requireNonNull((ShareFragment) fragment);
    return new ShareSubInjector(subComponent);
  }
}
