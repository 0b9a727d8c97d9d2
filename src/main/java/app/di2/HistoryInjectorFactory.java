package app.di2;

import dagger.android.AndroidInjector;

import history.ui.HistoryFragment;

import java.util.Objects;

public final class HistoryInjectorFactory implements AndroidInjector.Factory {
  public final AppComponentImpl component;

  public HistoryInjectorFactory(AppComponentImpl component) {
    this.component = component;
  }

  /**
   * Only a non-null HistoryFragment passes. The returned HistoryInjector does not keep the instance.
   */
  @Override
  public final AndroidInjector create(Object fragment) {
    Objects.requireNonNull((HistoryFragment) fragment);
    return new HistoryInjector(component);
  }
}
