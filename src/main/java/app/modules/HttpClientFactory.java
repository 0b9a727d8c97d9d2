/*
 * Provider that hands the current Application to ApiModule.provideHttpClient, which builds an
 * OkHttpClient with a 10 MiB (10,485,760-byte) disk cache in the http folder of the app's cache
 * directory; each get() builds another client.
 */
package app.modules;

import android.app.Application;
import app.network.ApiModule;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * The app's OkHttp client.
 */
public final class HttpClientFactory implements Provider<OkHttpClient> {
    public final ApiModule module;
    public final Provider<? extends Application> applicationProvider;

    public HttpClientFactory(ApiModule module, Provider<? extends Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final OkHttpClient get() {
        return module.provideHttpClient(applicationProvider.get());
    }
}
