/*
 * Provider that builds a DownloadPageLoader. It draws a download page factory and two schedulers
 * from its three injected providers.
 */
package app.browser.client;

import app.download.DownloadPageFactory;
import javax.inject.Provider;
import io.reactivex.Scheduler;

/**
 * Nothing is cached, so each get call asks all three providers again and returns a new loader.
 */
public final class DownloadPageLoaderFactory implements Provider {
    public final Provider<DownloadPageFactory> downloadPageFactoryProvider;
    public final Provider<Scheduler> pageProvider;
    public final Provider<Scheduler> networkProvider;

    public DownloadPageLoaderFactory(Provider<DownloadPageFactory> downloadPageFactoryProvider, Provider<Scheduler> pageProvider, Provider<Scheduler> networkProvider) {
        this.downloadPageFactoryProvider = downloadPageFactoryProvider;
        this.pageProvider = pageProvider;
        this.networkProvider = networkProvider;
    }

    @Override
    public Object get() {
        DownloadPageFactory downloadPageFactory = this.downloadPageFactoryProvider.get();
        Scheduler mainScheduler = this.pageProvider.get();
        Scheduler pcScheduler = this.networkProvider.get();
        // The scheduler from pageProvider is passed second and the one from networkProvider third,
        // so swapping the providers at wiring time would swap the loader's schedulers.
        return new DownloadPageLoader(
                downloadPageFactory,
                mainScheduler,
                pcScheduler
        );
    }
}
