package app.web;

import android.app.Application;
import app.client.CachedHttpClient;
import javax.inject.Provider;
import logging.AppLogger;
import okhttp3.OkHttpClient;
import preferences.UserPreferences;

/**
 * Builds a new AppWebViewClient on each get().
 */
public final class AppWebViewClientFactory implements Provider<AppWebViewClient> {
    public final Provider<UserPreferences> preferencesProvider;
    public final Provider<OkHttpClient> httpClientProvider;
    public final Provider<CachedHttpClient> cachedClientProvider;
    public final Provider<? extends Application> applicationProvider;
    public final Provider<AppLogger> loggerProvider;

    public AppWebViewClientFactory(Provider<UserPreferences> preferencesProvider, Provider<OkHttpClient> httpClientProvider, Provider<CachedHttpClient> cachedClientProvider, Provider<? extends Application> applicationProvider, Provider<AppLogger> loggerProvider) {
        this.preferencesProvider = preferencesProvider;
        this.httpClientProvider = httpClientProvider;
        this.cachedClientProvider = cachedClientProvider;
        this.applicationProvider = applicationProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final AppWebViewClient get() {
        return new AppWebViewClient(preferencesProvider.get(), httpClientProvider.get(), cachedClientProvider.get(), applicationProvider.get(), loggerProvider.get());
    }
}
