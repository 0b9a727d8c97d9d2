/*
 * Provider that builds the VideoApi Retrofit interface through ApiModule.provideService over the
 * supplied OkHttpClient, using the same api_base_url base address as the config and feedback
 * services.
 */
package app.modules;

import app.api.VideoApi;
import app.network.ApiModule;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Retrofit service of the video endpoints.
 */
public final class VideoApiFactory implements Provider<VideoApi> {
    public final ApiModule module;
    public final Provider<OkHttpClient> clientProvider;

    public VideoApiFactory(ApiModule module, Provider<OkHttpClient> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    @Override
    public final VideoApi get() {
        return module.provideService(clientProvider.get(), VideoApi.class);
    }
}
