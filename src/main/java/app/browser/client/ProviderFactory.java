package app.browser.client;

import download.DownloadPageFactory;
import di.InstanceProvider;
import scheduling.WorkScheduler;

/**
 * Provider that builds a new DownloadPageLoader on every get(). The three dependencies are fetched
 * fresh each call and nothing is cached.
 */
public final class ProviderFactory implements InstanceProvider {
    public final InstanceProvider<DownloadPageFactory> clientProvider;
    public final InstanceProvider<WorkScheduler> pageProvider;
    public final InstanceProvider<WorkScheduler> networkProvider;

    public ProviderFactory(InstanceProvider<DownloadPageFactory> clientProvider, InstanceProvider<WorkScheduler> pageProvider, InstanceProvider<WorkScheduler> networkProvider) {
        this.clientProvider = clientProvider;
        this.pageProvider = pageProvider;
        this.networkProvider = networkProvider;
    }

    @Override
    public Object get() {
        DownloadPageFactory downloadPageFactory = this.clientProvider.get();
        // pageProvider supplies the loader's second argument and networkProvider its third;
        // swapping the providers swaps which scheduler fills each place.
        WorkScheduler mainScheduler = this.pageProvider.get();
        WorkScheduler pcScheduler = this.networkProvider.get();
        return (Object) (new DownloadPageLoader(
                downloadPageFactory,
                mainScheduler,
                pcScheduler
        ));
    }
}
