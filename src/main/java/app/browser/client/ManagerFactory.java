package app.browser.client;

import home.HomePageFactory;
import di.InstanceProvider;
import scheduling.WorkScheduler;

/**
 * Provider that builds a new HomePageLoader on every get(). Nothing is cached between calls.
 */
public final class ManagerFactory implements InstanceProvider {
    public final InstanceProvider<HomePageFactory> managerProvider;
    public final InstanceProvider<WorkScheduler> pageProvider;
    public final InstanceProvider<WorkScheduler> networkProvider;

    public ManagerFactory(InstanceProvider<HomePageFactory> managerProvider, InstanceProvider<WorkScheduler> pageProvider, InstanceProvider<WorkScheduler> networkProvider) {
        this.managerProvider = managerProvider;
        this.pageProvider = pageProvider;
        this.networkProvider = networkProvider;
    }

    @Override
    public Object get() {
        HomePageFactory homePageFactory = this.managerProvider.get();
        WorkScheduler mainScheduler = this.pageProvider.get();
        // pageProvider supplies the loader's second argument and networkProvider its third;
        // swapping the providers swaps which scheduler fills each place in HomePageLoader.
        WorkScheduler pcScheduler = this.networkProvider.get();
        return (Object) (new HomePageLoader(
                homePageFactory,
                mainScheduler,
                pcScheduler
        ));
    }
}
