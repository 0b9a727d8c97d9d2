/*
 * A provider that builds a TabsManager by fetching one value from each of eleven providers and
 * passing them, in order, to the constructor.
 */
package app.home;

import android.app.Application;

import app.browser.client.BookmarkPageLoader;
import app.browser.client.DownloadPageLoader;
import app.browser.client.HistoryPageLoader;
import app.browser.client.HomePageInitializer;
import javax.inject.Provider;
import logging.AppLogger;
import preferences.UserPreferences;
import io.reactivex.Scheduler;
import app.web.SearchEngineProvider;

/**
 * Builds a new TabsManager on each get() call. All eleven arguments are positional, and field names do not
 * match the types they provide, so go by the generic types.
 */
public final class TabsManagerFactory implements Provider {
    /**
     * Any Application subclass is accepted; it fills the first constructor argument.
     */
    public final Provider<? extends Application> applicationProvider;

    /**
     * Supplies the SearchEngineProvider that TabsManager keeps as tabSettings.
     */
    public final Provider<SearchEngineProvider> searchEngineProviderProvider;

    /**
     * Fills the third argument, the database scheduler.
     */
    public final Provider<Scheduler> prefsProvider;

    /**
     * Fills the fourth argument, the disk scheduler.
     */
    public final Provider<Scheduler> storageProvider;

    /**
     * Fills the fifth argument, the main scheduler.
     */
    public final Provider<Scheduler> cacheProvider;

    /**
     * Supplies the home page initializer, which TabsManager keeps as a public field.
     */
    public final Provider<HomePageInitializer> homePageInitializerProvider;

    /**
     * Supplies the bookmark page loader, the seventh argument.
     */
    public final Provider<BookmarkPageLoader> mediaProvider;

    /**
     * Supplies the history page loader, the eighth argument.
     */
    public final Provider<HistoryPageLoader> folderProvider;

    /**
     * Supplies the download page loader, the ninth argument.
     */
    public final Provider<DownloadPageLoader> searchProvider;

    /**
     * Supplies the logger that every TabState built by createTab receives.
     */
    public final Provider<AppLogger> loggerProvider;

    public final Provider<UserPreferences> userPreferencesProvider;

    public TabsManagerFactory(Provider<? extends Application> applicationProvider, Provider<SearchEngineProvider> searchEngineProviderProvider, Provider<Scheduler> prefsProvider, Provider<Scheduler> storageProvider, Provider<Scheduler> cacheProvider, Provider<HomePageInitializer> homePageInitializerProvider, Provider<BookmarkPageLoader> mediaProvider, Provider<HistoryPageLoader> folderProvider, Provider<DownloadPageLoader> searchProvider, Provider<AppLogger> loggerProvider, Provider<UserPreferences> userPreferencesProvider) {
        this.applicationProvider = applicationProvider;
        this.searchEngineProviderProvider = searchEngineProviderProvider;
        this.prefsProvider = prefsProvider;
        this.storageProvider = storageProvider;
        this.cacheProvider = cacheProvider;
        this.homePageInitializerProvider = homePageInitializerProvider;
        this.mediaProvider = mediaProvider;
        this.folderProvider = folderProvider;
        this.searchProvider = searchProvider;
        this.loggerProvider = loggerProvider;
        this.userPreferencesProvider = userPreferencesProvider;
    }

    @Override
    public final Object get() {
        // prefsProvider, storageProvider and cacheProvider all supply a Scheduler. Reordering them
        // here still compiles, but passes each scheduler into a different constructor slot.
        return new TabsManager(applicationProvider.get(), searchEngineProviderProvider.get(), prefsProvider.get(), storageProvider.get(), cacheProvider.get(), homePageInitializerProvider.get(), mediaProvider.get(), folderProvider.get(), searchProvider.get(), loggerProvider.get(), userPreferencesProvider.get());
    }
}
