/*
 * Injection provider for HomeViewModel built from ten injected providers. Nothing is cached, so
 * each get() asks every provider again, and whether view models share a dependency depends on what
 * that provider returns. Repositories, history, notifier, search engine, three schedulers and the
 * feedback model all reach the view model only through this class.
 */
package app.home;

import app.notify.Notifier;
import app.data3.DomainAllowDataSource;
import app.data3.DomainAllowSource;
import app.data3.FeedbackModel;
import app.data3.SupportedPagesSource;
import app.store.HistoryStore;
import javax.inject.Provider;
import io.reactivex.Scheduler;
import app.web.SearchEngineProvider;

/**
 * Builds a new HomeViewModel on each get() call. Arguments are positional and must follow the
 * constructor.
 */
public final class HomeViewModelFactory implements Provider {
    public final Provider<DomainAllowDataSource> topPagesRepositoryProvider;

    public final Provider<SupportedPagesSource> configRepositoryProvider;

    public final Provider<DomainAllowSource> videoRepositoryProvider;

    public final Provider<HistoryStore> historyRepositoryProvider;

    public final Provider<Notifier> baseSchedulersProvider;

    public final Provider<SearchEngineProvider> searchEngineProviderProvider;

    /**
     * One of three Provider<Scheduler> fields. Only their position, in the constructor and in
     * get(), tells them apart.
     */
    public final Provider<Scheduler> databaseSchedulerProvider;

    public final Provider<Scheduler> networkSchedulerProvider;

    public final Provider<Scheduler> mainSchedulerProvider;

    public final Provider<FeedbackModel> feedbackModelProvider;

    /**
     * Only stores the providers and calls none of them. Any failure in creating a dependency
     * therefore surfaces later, in get(), not during injection.
     */
    public HomeViewModelFactory(Provider<DomainAllowDataSource> topPagesRepositoryProvider, Provider<SupportedPagesSource> configRepositoryProvider, Provider<DomainAllowSource> videoRepositoryProvider, Provider<HistoryStore> historyRepositoryProvider, Provider<Notifier> baseSchedulersProvider, Provider<SearchEngineProvider> searchEngineProviderProvider, Provider<Scheduler> databaseSchedulerProvider, Provider<Scheduler> networkSchedulerProvider, Provider<Scheduler> mainSchedulerProvider, Provider<FeedbackModel> feedbackModelProvider) {
        this.topPagesRepositoryProvider = topPagesRepositoryProvider;
        this.configRepositoryProvider = configRepositoryProvider;
        this.videoRepositoryProvider = videoRepositoryProvider;
        this.historyRepositoryProvider = historyRepositoryProvider;
        this.baseSchedulersProvider = baseSchedulersProvider;
        this.searchEngineProviderProvider = searchEngineProviderProvider;
        this.databaseSchedulerProvider = databaseSchedulerProvider;
        this.networkSchedulerProvider = networkSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.feedbackModelProvider = feedbackModelProvider;
    }

    @Override
    public final Object get() {
        // The three Scheduler providers share one type. Swapping databaseSchedulerProvider,
        // networkSchedulerProvider or mainSchedulerProvider here still compiles, but puts a different scheduler
        // into each of those slots.
        return new HomeViewModel(topPagesRepositoryProvider.get(), configRepositoryProvider.get(), videoRepositoryProvider.get(), historyRepositoryProvider.get(), baseSchedulersProvider.get(), searchEngineProviderProvider.get(), databaseSchedulerProvider.get(), networkSchedulerProvider.get(), mainSchedulerProvider.get(), feedbackModelProvider.get());
    }
}
