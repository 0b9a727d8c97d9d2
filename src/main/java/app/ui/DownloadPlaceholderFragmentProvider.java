package app.ui;

import javax.inject.Provider;

public final class DownloadPlaceholderFragmentProvider implements Provider {
   @Override
   public final Object get() {
      // Returns a new fragment on every call. InstanceHolder shares one provider.
      return new DownloadPlaceholderFragment();
   }

   public static final class InstanceHolder {
      public static final DownloadPlaceholderFragmentProvider INSTANCE = new DownloadPlaceholderFragmentProvider();
   }
}
