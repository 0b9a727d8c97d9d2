/*
 * Injection provider that builds a MainViewModel from twelve dependency providers. The constructor
 * only stores the providers, and nothing is fetched until get runs. Each call to get asks every
 * provider once, in field order, and passes the results straight to a new MainViewModel. Every
 * call therefore yields a distinct view model.
 */
package webui;

import app.web.SearchEngineProvider;
import app.bitmap.ImageLoader;
import app.data3.DomainAllowDataSource;
import app.data3.DomainAllowSource;
import app.data3.FeedbackModel;
import app.data3.SupportedPagesSource;
import javax.inject.Provider;
import app.store.HistoryStore;
import io.reactivex.Scheduler;
import app.notify.Notifier;

public final class MainViewModelProvider implements Provider {
    public final Provider<DomainAllowDataSource> domainAllowDataSourceProvider;
    public final Provider<SupportedPagesSource> supportedPagesSourceProvider;
    public final Provider<DomainAllowSource> domainAllowSourceProvider;
    public final Provider<HistoryStore> historyRepositoryProvider;
    public final Provider<Notifier> notifierProvider;
    public final Provider<SearchEngineProvider> searchEngineProviderProvider;
    public final Provider<ImageLoader> imageLoaderProvider;
    /**
     * The four Scheduler providers share one type, so their position in the constructor and in get
     * is all that tells them apart. Swapping two still compiles but hands MainViewModel the wrong
     * schedulers.
     */
    public final Provider<Scheduler> firstSchedulerProvider;
    public final Provider<Scheduler> secondSchedulerProvider;
    public final Provider<Scheduler> thirdSchedulerProvider;
    public final Provider<Scheduler> fourthSchedulerProvider;
    public final Provider<FeedbackModel> feedbackModelProvider;

    /**
     * Each argument goes to the field of the same role. No null check is made, so a null provider
     * fails only when get runs.
     */
    public MainViewModelProvider(Provider<DomainAllowDataSource> domainAllowDataSourceProvider,
            Provider<SupportedPagesSource> supportedPagesSourceProvider,
            Provider<DomainAllowSource> domainAllowSourceProvider,
            Provider<HistoryStore> historyRepositoryProvider,
            Provider<Notifier> notifierProvider,
            Provider<SearchEngineProvider> searchEngineProviderProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<Scheduler> firstSchedulerProvider,
            Provider<Scheduler> secondSchedulerProvider,
            Provider<Scheduler> thirdSchedulerProvider,
            Provider<Scheduler> fourthSchedulerProvider,
            Provider<FeedbackModel> feedbackModelProvider) {
        this.domainAllowDataSourceProvider = domainAllowDataSourceProvider;
        this.supportedPagesSourceProvider = supportedPagesSourceProvider;
        this.domainAllowSourceProvider = domainAllowSourceProvider;
        this.historyRepositoryProvider = historyRepositoryProvider;
        this.notifierProvider = notifierProvider;
        this.searchEngineProviderProvider = searchEngineProviderProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.firstSchedulerProvider = firstSchedulerProvider;
        this.secondSchedulerProvider = secondSchedulerProvider;
        this.thirdSchedulerProvider = thirdSchedulerProvider;
        this.fourthSchedulerProvider = fourthSchedulerProvider;
        this.feedbackModelProvider = feedbackModelProvider;
    }

    @Override
    public final Object get() {
        // Argument order must match the parameter order of the MainViewModel constructor. Any
        // provider that throws aborts the call, and no view model is built.
        return new MainViewModel(this.domainAllowDataSourceProvider.get(), this.supportedPagesSourceProvider.get(), this.domainAllowSourceProvider.get(), this.historyRepositoryProvider.get(), this.notifierProvider.get(), this.searchEngineProviderProvider.get(), this.imageLoaderProvider.get(), this.firstSchedulerProvider.get(), this.secondSchedulerProvider.get(), this.thirdSchedulerProvider.get(), this.fourthSchedulerProvider.get(), this.feedbackModelProvider.get());
    }
}
