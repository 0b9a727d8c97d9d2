package app.browser.client;

import history.HistoryPageFactory;
import di.InstanceProvider;
import scheduling.WorkScheduler;

/**
 * Provider that builds a new HistoryPageLoader on every get(). The three dependencies are fetched
 * fresh each call and nothing is cached.
 */
public final class RepositoryFactory implements InstanceProvider {
    public final InstanceProvider<HistoryPageFactory> repositoryProvider;
    public final InstanceProvider<WorkScheduler> pageProvider;
    public final InstanceProvider<WorkScheduler> networkProvider;

    public RepositoryFactory(InstanceProvider<HistoryPageFactory> repositoryProvider,
                             InstanceProvider<WorkScheduler> pageProvider,
                             InstanceProvider<WorkScheduler> networkProvider) {
        this.repositoryProvider = repositoryProvider;
        this.pageProvider = pageProvider;
        this.networkProvider = networkProvider;
    }

    @Override
    public Object get() {
        HistoryPageFactory historyPageFactory = this.repositoryProvider.get();
        // pageProvider supplies the loader's second argument and networkProvider its third;
        // swapping the providers swaps which scheduler fills each place in HistoryPageLoader.
        WorkScheduler mainScheduler = this.pageProvider.get();
        WorkScheduler pcScheduler = this.networkProvider.get();
        return (Object) (new HistoryPageLoader(
                historyPageFactory,
                mainScheduler,
                pcScheduler
        ));
    }
}
