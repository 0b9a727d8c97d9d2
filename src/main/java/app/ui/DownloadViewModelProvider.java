/*
 * Supplies a new DownloadViewModel on each get call; InstanceHolder keeps one lazily created
 * shared provider.
 */
package app.ui;

import javax.inject.Provider;

public final class DownloadViewModelProvider implements Provider {
   @Override
   public final Object get() {
      return new DownloadViewModel();
   }

   public static final class InstanceHolder {
      public static final DownloadViewModelProvider INSTANCE = new DownloadViewModelProvider();
   }
}
