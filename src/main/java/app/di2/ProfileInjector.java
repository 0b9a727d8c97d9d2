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
    this_injector.imageLoader = component.connectivityProvider.get();
    Scheduler network = component.networkProvider.get();
    this_injector.networkScheduler = component.serviceProvider.get();
    this_injector.mainScheduler = component.serverProvider.get();
    this_injector.bookmarksDialogBuilder = component.createRepository();
    this_injector.userPreferences = component.clientProvider.get();
    this_injector.viewModelFactory = component.injectorProvider.get();
  }
}
