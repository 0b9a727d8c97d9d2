package app.di2;

import ads.AdsFragment;

import dagger.android.AndroidInjector;

import preferences.UserPreferences;

public final class AdsInjector implements AndroidInjector {
  public final AppComponentImpl component;

  public AdsInjector(AppComponentImpl component) {
    this.component = component;
  }

  /**
   * AdsFragment gets injector and a viewModelFactory from viewModelFactoryProvider. The cast rejects any
   * other type.
   */
  @Override
  public final void inject(Object fragment) {
    AdsFragment instance = (AdsFragment) fragment;
    instance.injector = component.createInjector();
    UserPreferences userPreferences = component.userPreferencesProvider.get();
    instance.viewModelFactory = component.viewModelFactoryProvider.get();
  }
}
