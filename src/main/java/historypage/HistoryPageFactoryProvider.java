/*
 * Supplies a HistoryPageFactory through javax.inject's Provider: get() asks each of the three held
 * providers for one value and passes them to a new factory, so every call builds a separate
 * factory instance.
 */
package historypage;

import android.app.Application;
import app.history.HistoryPageFactory;
import app.store.HistoryStore;
import helper.HistoryHelper;
import javax.inject.Provider;

/**
 * Builds the history page factory.
 */
public final class HistoryPageFactoryProvider implements Provider<HistoryPageFactory> {
    public final Provider<HistoryHelper> readerProvider;
    public final Provider<? extends Application> applicationProvider;
    public final Provider<HistoryStore> historyProvider;

    /**
     * The three providers are only stored here, not called, so nothing is built until get() runs.
     */
    public HistoryPageFactoryProvider(Provider<HistoryHelper> readerProvider, Provider<? extends Application> applicationProvider, Provider<HistoryStore> historyProvider) {
        this.readerProvider = readerProvider;
        this.applicationProvider = applicationProvider;
        this.historyProvider = historyProvider;
    }

    @Override
    public final HistoryPageFactory get() {
        return new HistoryPageFactory(readerProvider.get(), applicationProvider.get(), historyProvider.get());
    }
}
