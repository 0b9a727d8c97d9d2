/*
 * Builds a new object on each get call, picking the class by an integer kind fixed at construction
 * and taking both constructor arguments fresh from the two injected providers.
 */
package app.repository;

import android.app.Application;
import app.bitmap.ImageLoader;
import app.data3.DomainAllowDataSource;
import app.data3.DomainAllowRepository;
import javax.inject.Provider;
import logging.AppLogger;

/**
 * Kind 0: DomainAllowRepository over a local and a remote source; kind 1: ImageLoader over the application and the logger.
 */
public final class RepositoryFactory<T> implements Provider<T> {
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final int kind;

    public RepositoryFactory(Provider firstProvider, Provider secondProvider, int kind) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T get() {
        // Only 0 selects the repository; every other value, such as 1 or 5, falls through to the
        // image loader.
        if (kind == 0) {
            // The casts are unchecked at construction, so a provider of the wrong type only fails
            // here, with ClassCastException.
            return (T) (new DomainAllowRepository((DomainAllowDataSource) firstProvider.get(), (DomainAllowDataSource) secondProvider.get()));
        }
        return (T) (new ImageLoader((Application) firstProvider.get(), (AppLogger) secondProvider.get()));
    }
}
