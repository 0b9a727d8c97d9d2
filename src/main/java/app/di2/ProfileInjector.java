/*
 * Fills a ProfileFragment's injected fields from the application component. The injector and
 * bookmarks dialog builder come fresh from the component's factory methods, and the other services
 * come from its providers.
 */
package app.di2;

import app.profile.ProfileFragment;

import dagger.android.AndroidInjector;

import io.reactivex.Scheduler;

public final class ProfileInjector implements AndroidInjector {
  public final AppComponentImpl component;

  public ProfileInjector(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final void inject(Object fragment) {
    // Throws ClassCastException if the argument is not a ProfileFragment.
    ProfileFragment instance = (ProfileFragment) fragment;
    instance.injector = component.createInjector();
    instance.imageLoader = component.imageLoaderProvider.get();
    Scheduler network = component.networkProvider.get();
    instance.networkScheduler = component.ioSchedulerProvider.get();
    instance.mainScheduler = component.mainSchedulerProvider.get();
    instance.bookmarksDialogBuilder = component.createBookmarksDialogBuilder();
    instance.userPreferences = component.userPreferencesProvider.get();
    instance.viewModelFactory = component.viewModelFactoryProvider.get();
  }
}
