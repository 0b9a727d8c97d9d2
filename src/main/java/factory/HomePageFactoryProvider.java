package factory;

import android.app.Application;
import app.home.HomePageFactory;
import app.web.AppWebViewClient;
import helper.HomePageReader;
import javax.inject.Provider;

/**
 * Builds the home page factory; kind 1 is the only product.
 */
public final class HomePageFactoryProvider implements Provider<HomePageFactory> {
    public final Provider<? extends Application> applicationProvider;
    public final Provider<AppWebViewClient> searchProvider;
    public final Provider<HomePageReader> readerProvider;
    public final int kind;

    public HomePageFactoryProvider(Provider<? extends Application> applicationProvider, Provider<AppWebViewClient> searchProvider, Provider<HomePageReader> readerProvider, int kind) {
        this.applicationProvider = applicationProvider;
        this.searchProvider = searchProvider;
        this.readerProvider = readerProvider;
        this.kind = kind;
    }

    @Override
    public final HomePageFactory get() {
        return new HomePageFactory(applicationProvider.get(), searchProvider.get(), readerProvider.get());
    }
}
