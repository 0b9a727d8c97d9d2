package app.di2;

import dagger.android.AndroidInjector;

import help.HelpFragment;

public final class HelpInjector implements AndroidInjector {
  public final AppComponentImpl component;

  public HelpInjector(AppComponentImpl component) {
    this.component = component;
  }

  /**
   * HelpFragment gets injector and a viewModelFactory from viewModelFactoryProvider. The cast rejects
   * other types.
   */
  @Override
  public final void inject(Object fragment) {
    HelpFragment instance = (HelpFragment) fragment;
    instance.injector = component.createInjector();
    instance.viewModelFactory = component.viewModelFactoryProvider.get();
  }
}
