/*
 * Gives a ShareFragment the injector returned by the web-activity subcomponent's
 * dispatchingInjector, not one from the app component.
 */
package app.di2;

import app.share.ShareFragment;

import dagger.android.AndroidInjector;

public final class ShareSubInjector implements AndroidInjector {
  public final WebActivitySubcomponent subComponent;

  public ShareSubInjector(WebActivitySubcomponent subComponent) {
    this.subComponent = subComponent;
  }

  @Override
  public final void inject(Object fragment) {
    ((ShareFragment) fragment).injector = subComponent.dispatchingInjector();
  }
}
