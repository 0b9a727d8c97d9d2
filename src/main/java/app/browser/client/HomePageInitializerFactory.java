/*
 * Turns three injected providers into one HomePageInitializer per request, passing their values
 * positionally into its constructor. Of the three, the initializer keeps only the home page
 * loader, and its handle() forwards every web view and header map to that loader. The preferences
 * and bookmark loader are constructor parameters it does not store.
 */
package app.browser.client;

import preferences.UserPreferences;
import javax.inject.Provider;

/**
 * Builds a new HomePageInitializer on every get(). userPreferencesProvider supplies the preferences,
 * managerProvider the home page loader and presenterProvider the bookmark loader, in constructor
 * order.
 */
public final class HomePageInitializerFactory implements Provider {
    public final Provider<UserPreferences> userPreferencesProvider;
    public final Provider<HomePageLoader> managerProvider;
    public final Provider<BookmarkPageLoader> presenterProvider;

    public HomePageInitializerFactory(Provider<UserPreferences> userPreferencesProvider, Provider<HomePageLoader> managerProvider, Provider<BookmarkPageLoader> presenterProvider) {
        this.userPreferencesProvider = userPreferencesProvider;
        this.managerProvider = managerProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Implements the raw Provider type, so callers receive Object and must cast it.
     */
    @Override
    public Object get() {
        UserPreferences userSettings = this.userPreferencesProvider.get();
        // The initializer's handle() forwards each request to the loader taken from
        // managerProvider.
        HomePageLoader homePageFactory = this.managerProvider.get();
        BookmarkPageLoader bookmarkPageFactory = this.presenterProvider.get();
        return new HomePageInitializer(
                userSettings,
                homePageFactory,
                bookmarkPageFactory
        );
    }
}
