/*
 * Provider whose result is chosen by kind: kind 0 casts the provided value to Application and
 * returns its DOWNLOAD_SERVICE system service, and any other kind wraps the provided HttpCache in
 * a new CachedHttpClient.
 */
package app.modules;

import android.app.Application;
import android.content.Context;
import app.client.CachedHttpClient;
import app.http.HttpCache;
import javax.inject.Provider;

/**
 * Kind 0: the system DownloadManager; kind 1: the cached HTTP client over the HttpCache.
 */
public final class CachedClientFactory<T> implements Provider<T> {
    public final Object module;
    public final Provider provider;
    public final int kind;

    public CachedClientFactory(Object module, Provider provider, int kind) {
        this.module = module;
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T get() {
        // Only 0 is tested, so every other kind takes the client branch; a provider yielding the
        // wrong type throws ClassCastException.
        if (kind == 0) {
            return (T) (((Application) provider.get()).getSystemService(Context.DOWNLOAD_SERVICE));
        }
        return (T) (new CachedHttpClient((HttpCache) provider.get()));
    }
}
