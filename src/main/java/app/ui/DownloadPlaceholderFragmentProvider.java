package app.ui;

import inject.InstanceProvider;

public final class DownloadPlaceholderFragmentProvider implements InstanceProvider {
   @Override
   public final Object get() {
      // Returns a new fragment on every call. InstanceHolder shares one provider.
      return new DownloadPlaceholderFragment();
   }

   public static final class InstanceHolder {
      public static final DownloadPlaceholderFragmentProvider INSTANCE = new DownloadPlaceholderFragmentProvider();
   }
}
