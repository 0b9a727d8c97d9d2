package app.di2;

import app.profile.ProfileFragment;

import dagger.android.AndroidInjector;

import io.reactivex.Scheduler;

public final class ProfileInjector implements AndroidInjector {
  public final AppComponentImpl component;

  public ProfileInjector(AppComponentImpl component) {
    this.component = component;
  }

  /**
   * Sets seven fields. injector and repository come from component methods, the rest from
   * providers. Anything but a ProfileFragment fails the cast.
   */
  @Override
  public final void inject(Object fragment) {
    ProfileFragment this_injector = (ProfileFragment) fragment;
    this_injector.injector = component.createInjector();
    this_injector.connectivity = component.imageLoaderProvider.get();
    Scheduler network = component.networkProvider.get();
    this_injector.service = component.ioSchedulerProvider.get();
    this_injector.server = component.mainSchedulerProvider.get();
    this_injector.repository = component.createBookmarksDialogBuilder();
    this_injector.client = component.userPreferencesProvider.get();
    this_injector.provider = component.viewModelFactoryProvider.get();
  }
}
