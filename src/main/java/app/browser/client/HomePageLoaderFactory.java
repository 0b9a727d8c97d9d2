package app.browser.client;

import app.home.HomePageFactory;
import javax.inject.Provider;
import io.reactivex.Scheduler;

/**
 * Provider that builds a new HomePageLoader on every get(). Nothing is cached between calls.
 */
public final class HomePageLoaderFactory implements Provider {
    public final Provider<HomePageFactory> homePageFactoryProvider;
    public final Provider<Scheduler> pageProvider;
    public final Provider<Scheduler> networkProvider;

    public HomePageLoaderFactory(Provider<HomePageFactory> homePageFactoryProvider, Provider<Scheduler> pageProvider, Provider<Scheduler> networkProvider) {
        this.homePageFactoryProvider = homePageFactoryProvider;
        this.pageProvider = pageProvider;
        this.networkProvider = networkProvider;
    }

    @Override
    public Object get() {
        HomePageFactory homePageFactory = this.homePageFactoryProvider.get();
        Scheduler mainScheduler = this.pageProvider.get();
        // pageProvider supplies the loader's second argument and networkProvider its third;
        // swapping the providers swaps which scheduler fills each place in HomePageLoader.
        Scheduler pcScheduler = this.networkProvider.get();
        return new HomePageLoader(
                homePageFactory,
                mainScheduler,
                pcScheduler
        );
    }
}
