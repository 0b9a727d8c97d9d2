package app.browser.client;

import app.history.HistoryPageFactory;
import javax.inject.Provider;
import io.reactivex.Scheduler;

/**
 * Provider that builds a new HistoryPageLoader on every get(). The three dependencies are fetched
 * fresh each call and nothing is cached.
 */
public final class HistoryPageLoaderFactory implements Provider {
    public final Provider<HistoryPageFactory> historyPageFactoryProvider;
    public final Provider<Scheduler> pageProvider;
    public final Provider<Scheduler> networkProvider;

    public HistoryPageLoaderFactory(Provider<HistoryPageFactory> historyPageFactoryProvider,
                             Provider<Scheduler> pageProvider,
                             Provider<Scheduler> networkProvider) {
        this.historyPageFactoryProvider = historyPageFactoryProvider;
        this.pageProvider = pageProvider;
        this.networkProvider = networkProvider;
    }

    @Override
    public Object get() {
        HistoryPageFactory historyPageFactory = this.historyPageFactoryProvider.get();
        // pageProvider supplies the loader's second argument and networkProvider its third;
        // swapping the providers swaps which scheduler fills each place in HistoryPageLoader.
        Scheduler mainScheduler = this.pageProvider.get();
        Scheduler pcScheduler = this.networkProvider.get();
        return new HistoryPageLoader(
                historyPageFactory,
                mainScheduler,
                pcScheduler
        );
    }
}
