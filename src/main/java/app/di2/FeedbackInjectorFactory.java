package app.di2;

import app.feedback.FeedbackFragment;

import dagger.android.AndroidInjector;

import java.util.Objects;

public final class FeedbackInjectorFactory implements AndroidInjector.Factory {
  public final AppComponentImpl component;

  public FeedbackInjectorFactory(AppComponentImpl component) {
    this.component = component;
  }

  /**
   * Only a non-null FeedbackFragment passes. The returned FeedbackInjector does not keep the
   * instance.
   */
  @Override
  public final AndroidInjector create(Object fragment) {
    Objects.requireNonNull((FeedbackFragment) fragment);
    return new FeedbackInjector(component);
  }
}
