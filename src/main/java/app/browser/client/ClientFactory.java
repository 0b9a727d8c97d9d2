package app.browser.client;

import app.bookmark.BookmarkPageFactory;
import javax.inject.Provider;
import io.reactivex.Scheduler;

/**
 * Provider that builds a new BookmarkPageLoader on every get(). Nothing is cached between calls.
 */
public final class ClientFactory implements Provider {
      public final Provider<BookmarkPageFactory> tabProvider;
      public final Provider<Scheduler> pageProvider;
      public final Provider<Scheduler> networkProvider;

      public ClientFactory(Provider<BookmarkPageFactory> tabProvider, Provider<Scheduler> pageProvider, Provider<Scheduler> networkProvider) {
         super();
         this.tabProvider = tabProvider;
         this.pageProvider = pageProvider;
         this.networkProvider = networkProvider;
      }

    @Override
    public Object get() {
        BookmarkPageFactory tab = tabProvider.get();
        // The page scheduler becomes the loader's second argument and the network scheduler its
        // third, so this order has to follow BookmarkPageLoader's constructor.
        Scheduler pageScheduler = pageProvider.get();
        Scheduler networkScheduler = networkProvider.get();
        return new BookmarkPageLoader(tab, pageScheduler, networkScheduler);
    }
}
