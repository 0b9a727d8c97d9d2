/*
 * Provider that reads one value from provider and chooses by kind: kind 0 casts it to Application
 * and builds a new HistoryStore over history.db, and any other kind wraps it, as a ConfigApi, in a
 * DomainRemoteSource.
 */
package app.store;

import android.app.Application;
import app.remote.ConfigApi;
import app.remote.DomainRemoteSource;
import javax.inject.Provider;

/**
 * Kind 0: HistoryStore of the application; kind 1: DomainRemoteSource over the ConfigApi.
 */
public final class StoreFactory<T> implements Provider<T> {
    public final Provider provider;
    public final int kind;

    public StoreFactory(Provider provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T get() {
        if (kind == 0) {
            return (T) (new HistoryStore((Application) provider.get()));
        }
        return (T) (new DomainRemoteSource((ConfigApi) provider.get()));
    }
}
