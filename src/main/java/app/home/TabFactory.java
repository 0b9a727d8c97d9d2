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
import app.web.AppWebViewClient;

/**
 * Builds a new Tab on each get() call. All eleven arguments are positional, and field names do not
 * match the types they provide, so go by the generic types.
 */
public final class TabFactory implements Provider {
    public final Provider<? extends Application> applicationProvider;

    public final Provider<AppWebViewClient> settingsProvider;

    public final Provider<Scheduler> prefsProvider;

    public final Provider<Scheduler> storageProvider;

    public final Provider<Scheduler> cacheProvider;

    public final Provider<HomePageInitializer> defaultItemProvider;

    public final Provider<BookmarkPageLoader> mediaProvider;

    public final Provider<HistoryPageLoader> folderProvider;

    public final Provider<DownloadPageLoader> searchProvider;

    public final Provider<AppLogger> billingProvider;

    public final Provider<UserPreferences> adsProvider;

    public TabFactory(Provider<? extends Application> applicationProvider, Provider<AppWebViewClient> settingsProvider, Provider<Scheduler> prefsProvider, Provider<Scheduler> storageProvider, Provider<Scheduler> cacheProvider, Provider<HomePageInitializer> defaultItemProvider, Provider<BookmarkPageLoader> mediaProvider, Provider<HistoryPageLoader> folderProvider, Provider<DownloadPageLoader> searchProvider, Provider<AppLogger> billingProvider, Provider<UserPreferences> adsProvider) {
        this.applicationProvider = applicationProvider;
        this.settingsProvider = settingsProvider;
        this.prefsProvider = prefsProvider;
        this.storageProvider = storageProvider;
        this.cacheProvider = cacheProvider;
        this.defaultItemProvider = defaultItemProvider;
        this.mediaProvider = mediaProvider;
        this.folderProvider = folderProvider;
        this.searchProvider = searchProvider;
        this.billingProvider = billingProvider;
        this.adsProvider = adsProvider;
    }

    @Override
    public final Object get() {
        // prefsProvider, storageProvider and cacheProvider all supply a Scheduler. Reordering them
        // here still compiles, but passes each scheduler into a different constructor slot.
        return new Tab(applicationProvider.get(), settingsProvider.get(), prefsProvider.get(), storageProvider.get(), cacheProvider.get(), defaultItemProvider.get(), mediaProvider.get(), folderProvider.get(), searchProvider.get(), billingProvider.get(), adsProvider.get());
    }
}
