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
    ProfileFragment instance = (ProfileFragment) fragment;
    instance.injector = component.createInjector();
    instance.connectivity = component.imageLoaderProvider.get();
    Scheduler network = component.networkProvider.get();
    instance.service = component.ioSchedulerProvider.get();
    instance.server = component.mainSchedulerProvider.get();
    instance.repository = component.createBookmarksDialogBuilder();
    instance.client = component.userPreferencesProvider.get();
    instance.provider = component.viewModelFactoryProvider.get();
  }
}
