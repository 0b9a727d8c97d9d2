/*
 * Provider that asks ApiModule.provideService to build a ConfigApi over the OkHttpClient from
 * clientProvider. ApiModule builds a new Retrofit instance each time, so every get() returns a
 * separate service object.
 */
package app.modules;

import app.network.ApiModule;
import app.remote.ConfigApi;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Retrofit service of the config server.
 */
public final class ConfigApiFactory implements Provider<ConfigApi> {
    public final ApiModule module;
    public final Provider<OkHttpClient> clientProvider;

    public ConfigApiFactory(ApiModule module, Provider<OkHttpClient> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    @Override
    public final ConfigApi get() {
        return module.provideService(clientProvider.get(), ConfigApi.class);
    }
}
