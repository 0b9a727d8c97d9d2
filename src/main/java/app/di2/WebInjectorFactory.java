package app.di2;

import dagger.android.AndroidInjector;

import history.ui.HistoryFragment;

import java.util.Objects;

public final class WebInjectorFactory implements AndroidInjector.Factory {
  public final AppComponentImpl component;

  public WebInjectorFactory(AppComponentImpl component) {
    this.component = component;
  }

  /**
   * Only a non-null HistoryFragment passes. The returned WebInjector does not keep the instance.
   */
  @Override
  public final AndroidInjector create(Object fragment) {
    Objects.requireNonNull((HistoryFragment) fragment);
    return new WebInjector(component);
  }
}
