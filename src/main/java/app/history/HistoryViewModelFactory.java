/*
 * A provider that builds a HistoryViewModel from a history store and three schedulers.
 */
package app.history;

import app.store.HistoryStore;
import history.ui.HistoryViewModel;
import io.reactivex.Scheduler;
import javax.inject.Provider;

/**
 * Builds a new HistoryViewModel on each get(); the schedulers are database, network, main.
 */
public final class HistoryViewModelFactory implements Provider {
    public final Provider<HistoryStore> historyProvider;
    /**
     * The three scheduler providers share one type, so only their order tells them apart. Swapping
     * two still compiles but hands the view model the wrong scheduler.
     */
    public final Provider<Scheduler> databaseProvider;
    public final Provider<Scheduler> networkProvider;
    public final Provider<Scheduler> mainProvider;

    public HistoryViewModelFactory(Provider<HistoryStore> historyProvider, Provider<Scheduler> databaseProvider, Provider<Scheduler> networkProvider, Provider<Scheduler> mainProvider) {
        this.historyProvider = historyProvider;
        this.databaseProvider = databaseProvider;
        this.networkProvider = networkProvider;
        this.mainProvider = mainProvider;
    }

    @Override
    public final HistoryViewModel get() {
        // Every provider is asked again on each call, and a fresh view model is built each time.
        return new HistoryViewModel(historyProvider.get(), databaseProvider.get(), networkProvider.get(), mainProvider.get());
    }
}
