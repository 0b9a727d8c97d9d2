/*
 * Builds a new WebActivitySubcomponent for each WebActivity passed in. The cast and null check
 * reject other arguments, and the activity is not kept.
 */
package app.di2;

import com.dorvetor.screenmirror.web.ui.WebActivity;

import dagger.android.AndroidInjector;

import java.util.Objects;

public final class WebActivityInjectorFactory implements AndroidInjector.Factory {
  public final AppComponentImpl component;

  public WebActivityInjectorFactory(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object activity) {
    Objects.requireNonNull((WebActivity) activity);
    return new WebActivitySubcomponent(component);
  }
}
