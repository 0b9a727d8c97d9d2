/*
 * Injects a BuzzPasteLinkFragment from the app component after PasteLinkInjectorFactory has
 * rejected a null or wrongly typed argument; it sets user preferences, not the view model factory
 * the download injector sets.
 */
package app.di2;

import dagger.android.AndroidInjector;

import ui.buzzpaste.BuzzPasteLinkFragment;

public final class PasteLinkInjector implements AndroidInjector {
  public final AppComponentImpl component;

  public PasteLinkInjector(AppComponentImpl component) {
    this.component = component;
  }

  /**
   * Sets injector, then userPreferences from userPreferencesProvider. Only a BuzzPasteLinkFragment passes
   * the cast.
   */
  @Override
  public final void inject(Object fragment) {
    BuzzPasteLinkFragment instance = (BuzzPasteLinkFragment) fragment;
    instance.injector = component.createInjector();
    instance.userPreferences = component.userPreferencesProvider.get();
  }
}
