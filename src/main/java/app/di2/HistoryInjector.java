/*
 * Injects a HistoryFragment from the app component after HistoryInjectorFactory has rejected a
 * null or wrongly typed argument; the injector keeps no per-fragment state.
 */
package app.di2;

import dagger.android.AndroidInjector;

import history.ui.HistoryFragment;

public final class HistoryInjector implements AndroidInjector {
  public final AppComponentImpl component;

  public HistoryInjector(AppComponentImpl component) {
    this.component = component;
  }

  /**
   * HistoryFragment gets injector, viewModelFactory, and a bookmarksDialogBuilder from
   * createBookmarksDialogBuilder. Other types fail the cast.
   */
  @Override
  public final void inject(Object fragment) {
    HistoryFragment instance = (HistoryFragment) fragment;
    instance.injector = component.createInjector();
    instance.viewModelFactory = component.viewModelFactoryProvider.get();
    // Obtained through a component method rather than a provider field, and requested again on
    // every inject call.
    instance.bookmarksDialogBuilder = component.createBookmarksDialogBuilder();
  }
}
