/*
 * Fills a HomeFragment's fields from two graphs. The fragment injector comes from the web activity
 * subcomponent, while the view-model factory and preferences come from the app component.
 * HomeInjectorFactory builds it with both graphs.
 */
package app.di2;

import android.content.Context;

import app.home.HomeFragment;

import com.dorvetor.screenmirroring.miracast.sharescreen.R;

import dagger.android.AndroidInjector;

import preferences.UserPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class HomeInjector implements AndroidInjector {
  public final AppComponentImpl component;
  public final WebActivitySubcomponent subComponent;

  public HomeInjector(AppComponentImpl component, WebActivitySubcomponent subComponent) {
    this.component = component;
    this.subComponent = subComponent;
  }

  /**
   * HomeFragment's injector comes from the subcomponent's dispatchingInjector. Its
   * viewModelFactory comes from the app component's viewModelFactoryProvider. Anything but a HomeFragment
   * fails the cast.
   */
  @Override
  public final void inject(Object fragment) {
    HomeFragment instance = (HomeFragment) fragment;
    instance.injector = subComponent.dispatchingInjector();
    instance.viewModelFactory = component.viewModelFactoryProvider.get();
    // Preferences are read from both the app component and the subcomponent's appComponent. The
    // Kotlin checks below throw when the second preferences, the application, or its untitled
    // string is null.
    UserPreferences userPreferences = component.userPreferencesProvider.get();
    WebActivitySubcomponent webSubcomponent = subComponent;
    UserPreferences preferences = webSubcomponent.appComponent.userPreferencesProvider.get();
    Context application = webSubcomponent.appComponent.application;
    Intrinsics.checkNotNullParameter(preferences, "userPreferences");
    Intrinsics.checkNotNullParameter(application, "application");
    Intrinsics.checkNotNullExpressionValue(application.getString(R.string.untitled), "application.getString(R.string.untitled)");
  }
}
