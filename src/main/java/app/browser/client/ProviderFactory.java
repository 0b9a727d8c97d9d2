package app.browser.client;

import app.download.DownloadPageFactory;
import javax.inject.Provider;
import io.reactivex.Scheduler;

/**
 * Provider that builds a new DownloadPageLoader on every get(). The three dependencies are fetched
 * fresh each call and nothing is cached.
 */
public final class ProviderFactory implements Provider {
    public final Provider<DownloadPageFactory> clientProvider;
    public final Provider<Scheduler> pageProvider;
    public final Provider<Scheduler> networkProvider;

    public ProviderFactory(Provider<DownloadPageFactory> clientProvider, Provider<Scheduler> pageProvider, Provider<Scheduler> networkProvider) {
        this.clientProvider = clientProvider;
        this.pageProvider = pageProvider;
        this.networkProvider = networkProvider;
    }

    @Override
    public Object get() {
        DownloadPageFactory downloadPageFactory = this.clientProvider.get();
        // pageProvider supplies the loader's second argument and networkProvider its third;
        // swapping the providers swaps which scheduler fills each place.
        Scheduler mainScheduler = this.pageProvider.get();
        Scheduler pcScheduler = this.networkProvider.get();
        return (Object) (new DownloadPageLoader(
                downloadPageFactory,
                mainScheduler,
                pcScheduler
        ));
    }
}
