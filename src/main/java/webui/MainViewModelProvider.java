package webui;

import advert.AdManager;
import app.bitmap.ImageLoader;
import app.data3.DomainAllowDataSource;
import app.data3.DomainAllowSource;
import app.data3.FeedbackModel;
import app.data3.FeedbackRepository;
import inject.InstanceSource;
import records.HistoryRepository;
import schedulers.ThreadScheduler;
import storage.StorageManager;

/**
 * Builds a new MainViewModel on every get(), pulling each dependency from its own source at that
 * moment.
 */
public final class MainViewModelProvider implements InstanceSource {
    public final InstanceSource<DomainAllowDataSource> domainAllowDataSourceProvider;
    public final InstanceSource<FeedbackRepository> feedbackRepositoryProvider;
    public final InstanceSource<DomainAllowSource> domainAllowSourceProvider;
    public final InstanceSource<HistoryRepository> historyRepositoryProvider;
    public final InstanceSource<StorageManager> storageManagerProvider;
    public final InstanceSource<AdManager> adManagerProvider;
    public final InstanceSource<ImageLoader> imageLoaderProvider;
    /**
     * The four scheduler sources share one type, so swapping two of them still compiles but
     * changes which scheduler fills each role.
     */
    public final InstanceSource<ThreadScheduler> firstSchedulerProvider;
    public final InstanceSource<ThreadScheduler> secondSchedulerProvider;
    public final InstanceSource<ThreadScheduler> thirdSchedulerProvider;
    public final InstanceSource<ThreadScheduler> fourthSchedulerProvider;
    public final InstanceSource<FeedbackModel> feedbackModelProvider;

    /**
     * Argument order must match MainViewModel's constructor. Only the type checker guards the
     * differently typed slots, not the four schedulers.
     */
    public MainViewModelProvider(InstanceSource<DomainAllowDataSource> domainAllowDataSourceProvider,
            InstanceSource<FeedbackRepository> feedbackRepositoryProvider,
            InstanceSource<DomainAllowSource> domainAllowSourceProvider,
            InstanceSource<HistoryRepository> historyRepositoryProvider,
            InstanceSource<StorageManager> storageManagerProvider,
            InstanceSource<AdManager> adManagerProvider,
            InstanceSource<ImageLoader> imageLoaderProvider,
            InstanceSource<ThreadScheduler> firstSchedulerProvider,
            InstanceSource<ThreadScheduler> secondSchedulerProvider,
            InstanceSource<ThreadScheduler> thirdSchedulerProvider,
            InstanceSource<ThreadScheduler> fourthSchedulerProvider,
            InstanceSource<FeedbackModel> feedbackModelProvider) {
        this.domainAllowDataSourceProvider = domainAllowDataSourceProvider;
        this.feedbackRepositoryProvider = feedbackRepositoryProvider;
        this.domainAllowSourceProvider = domainAllowSourceProvider;
        this.historyRepositoryProvider = historyRepositoryProvider;
        this.storageManagerProvider = storageManagerProvider;
        this.adManagerProvider = adManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.firstSchedulerProvider = firstSchedulerProvider;
        this.secondSchedulerProvider = secondSchedulerProvider;
        this.thirdSchedulerProvider = thirdSchedulerProvider;
        this.fourthSchedulerProvider = fourthSchedulerProvider;
        this.feedbackModelProvider = feedbackModelProvider;
    }

    @Override
    public final Object get() {
        // Every call asks each source again. Whether instances are shared between view models
        // depends on the sources, not on this class.
        return new MainViewModel(this.domainAllowDataSourceProvider.get(), this.feedbackRepositoryProvider.get(), this.domainAllowSourceProvider.get(), this.historyRepositoryProvider.get(), this.storageManagerProvider.get(), this.adManagerProvider.get(), this.imageLoaderProvider.get(), this.firstSchedulerProvider.get(), this.secondSchedulerProvider.get(), this.thirdSchedulerProvider.get(), this.fourthSchedulerProvider.get(), this.feedbackModelProvider.get());
    }
}
