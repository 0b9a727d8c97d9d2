package app.di2;

import app.settings.SettingsFragment;

import dagger.android.AndroidInjector;

public final class SettingsFragmentInjector implements AndroidInjector {
  public final AppComponentImpl component;

  public SettingsFragmentInjector(AppComponentImpl component) {
    this.component = component;
  }

  /**
   * SettingsFragment gets injector, viewModelFactory from viewModelFactoryProvider and userPreferences
   * from userPreferencesProvider. Other types fail the cast.
   */
  @Override
  public final void inject(Object fragment) {
    SettingsFragment instance = (SettingsFragment) fragment;
    instance.injector = component.createInjector();
    instance.viewModelFactory = component.viewModelFactoryProvider.get();
    instance.userPreferences = component.userPreferencesProvider.get();
  }
}
