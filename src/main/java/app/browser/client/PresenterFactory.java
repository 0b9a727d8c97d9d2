package app.browser.client;

import preferences.UserPreferences;
import di.InstanceProvider;

/**
 * Builds a new HomePageInitializer on every get(). viewProvider supplies the preferences,
 * managerProvider the home page loader and presenterProvider the bookmark loader, in constructor
 * order.
 */
public final class PresenterFactory implements InstanceProvider {
    public final InstanceProvider<UserPreferences> viewProvider;
    public final InstanceProvider<HomePageLoader> managerProvider;
    public final InstanceProvider<BookmarkPageLoader> presenterProvider;

    public PresenterFactory(InstanceProvider<UserPreferences> viewProvider, InstanceProvider<HomePageLoader> managerProvider, InstanceProvider<BookmarkPageLoader> presenterProvider) {
        this.viewProvider = viewProvider;
        this.managerProvider = managerProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public Object get() {
        UserPreferences userSettings = this.viewProvider.get();
        HomePageLoader homePageFactory = this.managerProvider.get();
        BookmarkPageLoader bookmarkPageFactory = this.presenterProvider.get();
        return (Object) (new HomePageInitializer(
                userSettings,
                homePageFactory,
                bookmarkPageFactory
        ));
    }
}
