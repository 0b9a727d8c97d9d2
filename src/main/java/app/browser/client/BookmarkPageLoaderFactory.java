/*
 * Provider that builds a BookmarkPageLoader. It draws a bookmark page factory and two schedulers
 * from its three injected providers.
 */
package app.browser.client;

import app.bookmark.BookmarkPageFactory;
import javax.inject.Provider;
import io.reactivex.Scheduler;

/**
 * Nothing is cached, so each get call asks all three providers again and returns a new loader.
 */
public final class BookmarkPageLoaderFactory implements Provider {
      public final Provider<BookmarkPageFactory> bookmarkPageFactoryProvider;
      public final Provider<Scheduler> pageProvider;
      public final Provider<Scheduler> networkProvider;

      public BookmarkPageLoaderFactory(Provider<BookmarkPageFactory> bookmarkPageFactoryProvider, Provider<Scheduler> pageProvider, Provider<Scheduler> networkProvider) {
         super();
         this.bookmarkPageFactoryProvider = bookmarkPageFactoryProvider;
         this.pageProvider = pageProvider;
         this.networkProvider = networkProvider;
      }

    @Override
    public Object get() {
        BookmarkPageFactory bookmarkPageFactory = bookmarkPageFactoryProvider.get();
        Scheduler pageScheduler = pageProvider.get();
        Scheduler networkScheduler = networkProvider.get();
        // The order matters: the scheduler from pageProvider goes in as the second argument and
        // the one from networkProvider as the third, matching the loader's parameter order.
        return new BookmarkPageLoader(bookmarkPageFactory, pageScheduler, networkScheduler);
    }
}
