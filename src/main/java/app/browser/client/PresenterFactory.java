package app.browser.client;

import preferences.UserPreferences;
import javax.inject.Provider;

/**
 * Builds a new HomePageInitializer on every get(). viewProvider supplies the preferences,
 * managerProvider the home page loader and presenterProvider the bookmark loader, in constructor
 * order.
 */
public final class PresenterFactory implements Provider {
    public final Provider<UserPreferences> viewProvider;
    public final Provider<HomePageLoader> managerProvider;
    public final Provider<BookmarkPageLoader> presenterProvider;

    public PresenterFactory(Provider<UserPreferences> viewProvider, Provider<HomePageLoader> managerProvider, Provider<BookmarkPageLoader> presenterProvider) {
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
