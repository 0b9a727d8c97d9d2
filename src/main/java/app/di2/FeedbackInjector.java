package app.di2;

import app.feedback.FeedbackFragment;

import dagger.android.AndroidInjector;

public final class FeedbackInjector implements AndroidInjector {
  public final AppComponentImpl component;

  public FeedbackInjector(AppComponentImpl component) {
    this.component = component;
  }

  /**
   * FeedbackFragment gets injector and a viewModelFactory from viewModelFactoryProvider. Other types fail
   * the cast.
   */
  @Override
  public final void inject(Object fragment) {
    FeedbackFragment instance = (FeedbackFragment) fragment;
    instance.injector = component.createInjector();
    instance.viewModelFactory = component.viewModelFactoryProvider.get();
  }
}
