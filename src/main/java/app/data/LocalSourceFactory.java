/*
 * One provider class serves two bindings, and kind picks which object get() builds around the
 * wrapped provider's value.
 */
package app.data;

import app.data2.SupportedPagesRepository;
import app.remote.ConfigApi;
import app.remote.ConfigRemoteSource;
import javax.inject.Provider;
import ui.callbacks.SupportedPageDao;

/**
 * Kind 0: SupportedPagesRepository over the supported-pages table; kind 1: ConfigRemoteSource over the ConfigApi.
 */
public final class LocalSourceFactory<T> implements Provider<T> {
    /**
     * This is a raw provider, and its value is cast to SupportedPageDao or ConfigApi depending on
     * kind.
     */
    public final Provider provider;
    public final int kind;

    public LocalSourceFactory(Provider provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T get() {
        // Any kind other than 0 takes the ConfigRemoteSource branch, so that cast throws if
        // provider does not yield a ConfigApi.
        if (kind == 0) {
            return (T) (new SupportedPagesRepository((SupportedPageDao) provider.get()));
        }
        return (T) (new ConfigRemoteSource((ConfigApi) provider.get()));
    }
}
