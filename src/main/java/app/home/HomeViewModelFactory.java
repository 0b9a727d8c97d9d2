package app.home;

import app.notify.Notifier;
import app.data3.DomainAllowDataSource;
import app.data3.DomainAllowSource;
import app.data3.FeedbackModel;
import app.data3.FeedbackRepository;
import app.store.HistoryStore;
import javax.inject.Provider;
import io.reactivex.Scheduler;
import app.web.AppWebViewClient;

/**
 * Builds a new HomeViewModel on each get() call. Arguments are positional and must follow the
 * constructor; field names do not match the types they provide.
 */
public final class HomeViewModelFactory implements Provider {
    public final Provider<DomainAllowDataSource> repositoryProvider;

    public final Provider<FeedbackRepository> analyticsProvider;

    public final Provider<DomainAllowSource> itemProvider;

    public final Provider<HistoryStore> mediaProvider;

    public final Provider<Notifier> clockProvider;

    public final Provider<AppWebViewClient> converterProvider;

    public final Provider<Scheduler> dispatcherProvider;

    public final Provider<Scheduler> loggerProvider;

    public final Provider<Scheduler> schedulerProvider;

    public final Provider<FeedbackModel> configProvider;

    public HomeViewModelFactory(Provider<DomainAllowDataSource> repositoryProvider, Provider<FeedbackRepository> analyticsProvider, Provider<DomainAllowSource> itemProvider, Provider<HistoryStore> mediaProvider, Provider<Notifier> clockProvider, Provider<AppWebViewClient> converterProvider, Provider<Scheduler> dispatcherProvider, Provider<Scheduler> loggerProvider, Provider<Scheduler> schedulerProvider, Provider<FeedbackModel> configProvider) {
        this.repositoryProvider = repositoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.itemProvider = itemProvider;
        this.mediaProvider = mediaProvider;
        this.clockProvider = clockProvider;
        this.converterProvider = converterProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.loggerProvider = loggerProvider;
        this.schedulerProvider = schedulerProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // The three Scheduler providers share one type. Swapping dispatcherProvider,
        // loggerProvider or schedulerProvider here still compiles, but puts a different scheduler
        // into each of those slots.
        return new HomeViewModel(repositoryProvider.get(), analyticsProvider.get(), itemProvider.get(), mediaProvider.get(), clockProvider.get(), converterProvider.get(), dispatcherProvider.get(), loggerProvider.get(), schedulerProvider.get(), configProvider.get());
    }
}
