package app.browser.client;

import app.bookmark.BookmarkPageFactory;
import di.InstanceProvider;
import scheduling.WorkScheduler;

/**
 * Provider that builds a new BookmarkPageLoader on every get(). Nothing is cached between calls.
 */
public final class ClientFactory implements InstanceProvider {
      public final InstanceProvider<BookmarkPageFactory> tabProvider;
      public final InstanceProvider<WorkScheduler> pageProvider;
      public final InstanceProvider<WorkScheduler> networkProvider;

      public ClientFactory(InstanceProvider<BookmarkPageFactory> tabProvider, InstanceProvider<WorkScheduler> pageProvider, InstanceProvider<WorkScheduler> networkProvider) {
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
        WorkScheduler pageScheduler = pageProvider.get();
        WorkScheduler networkScheduler = networkProvider.get();
        return new BookmarkPageLoader(tab, pageScheduler, networkScheduler);
    }
}
