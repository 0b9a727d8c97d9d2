/*
 * Sets a DownloadFragment's fields from the app component; DownloadInjectorFactory has already
 * rejected a null or wrongly typed fragment before this runs.
 */
package app.di2;

import app.ui.DownloadFragment;

import dagger.android.AndroidInjector;

public final class DownloadInjector implements AndroidInjector {
  public final AppComponentImpl component;

  public DownloadInjector(AppComponentImpl component) {
    this.component = component;
  }

  /**
   * Sets injector, and viewModelFactory from viewModelFactoryProvider. Only a DownloadFragment passes the
   * cast.
   */
  @Override
  public final void inject(Object fragment) {
    DownloadFragment instance = (DownloadFragment) fragment;
    instance.injector = component.createInjector();
    // Taken from the provider on each inject call, so the provider's scoping decides whether
    // fragments share one view model factory.
    instance.viewModelFactory = component.viewModelFactoryProvider.get();
  }
}
