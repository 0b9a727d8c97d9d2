/*
 * Provider for the FeedbackApi Retrofit interface: each get() fetches an OkHttpClient and hands it
 * with FeedbackApi.class to ApiModule.provideService, which applies the api_base_url address, Gson
 * conversion and RxJava2 call adapting.
 */
package app.modules;

import app.network.ApiModule;
import app.remote.FeedbackApi;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Retrofit service of the feedback endpoint.
 */
public final class FeedbackApiFactory implements Provider<FeedbackApi> {
    public final ApiModule module;
    public final Provider<OkHttpClient> clientProvider;

    public FeedbackApiFactory(ApiModule module, Provider<OkHttpClient> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    @Override
    public final FeedbackApi get() {
        return module.provideService(clientProvider.get(), FeedbackApi.class);
    }
}
