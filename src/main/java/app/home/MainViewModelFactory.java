package app.home;

import app.notify.Notifier;
import app.data3.DomainAllowDataSource;
import app.data3.DomainAllowSource;
import app.data3.FeedbackRepository;
import javax.inject.Provider;

/**
 * Builds a new MainViewModel on each get() call, taking a value from every provider. Arguments
 * follow the constructor's order; go by each provider's type, not its field name.
 */
public final class MainViewModelFactory implements Provider {
    public final Provider<DomainAllowDataSource> repositoryProvider;

    public final Provider<FeedbackRepository> configProvider;

    public final Provider<DomainAllowSource> itemProvider;

    public final Provider<Notifier> analyticsProvider;

    public MainViewModelFactory(Provider<DomainAllowDataSource> repositoryProvider, Provider<FeedbackRepository> configProvider, Provider<DomainAllowSource> itemProvider, Provider<Notifier> analyticsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.configProvider = configProvider;
        this.itemProvider = itemProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public final Object get() {
        return new MainViewModel(repositoryProvider.get(), configProvider.get(), itemProvider.get(), analyticsProvider.get());
    }
}
