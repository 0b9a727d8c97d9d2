package app.di2;

import app.ui.ProcessingFragment;

import dagger.android.AndroidInjector;

import java.util.Objects;

public final class ProcessingInjectorFactory implements AndroidInjector.Factory {
  public final AppComponentImpl component;

  public ProcessingInjectorFactory(AppComponentImpl component) {
    this.component = component;
  }

  /**
   * Only a non-null ProcessingFragment passes. The returned ProcessingInjector does not keep the
   * instance.
   */
  @Override
  public final AndroidInjector create(Object fragment) {
    Objects.requireNonNull((ProcessingFragment) fragment);
    return new ProcessingInjector(component);
  }
}
