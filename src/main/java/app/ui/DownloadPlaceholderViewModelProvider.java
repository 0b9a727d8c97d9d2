/*
 * Builds a new DownloadPlaceholderViewModel on each get(), so callers never share one;
 * InstanceHolder keeps one shared provider.
 */
package app.ui;

import javax.inject.Provider;

public final class DownloadPlaceholderViewModelProvider implements Provider {
   @Override
   public final Object get() {
      return new DownloadPlaceholderViewModel();
   }

   public static final class InstanceHolder {
      public static final DownloadPlaceholderViewModelProvider INSTANCE = new DownloadPlaceholderViewModelProvider();
   }
}
