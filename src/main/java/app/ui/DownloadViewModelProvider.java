package app.ui;

import inject.InstanceProvider;

public final class DownloadViewModelProvider implements InstanceProvider {
   @Override
   public final Object get() {
      // Returns a new view model on every call. InstanceHolder shares one provider.
      return new DownloadViewModel();
   }

   public static final class InstanceHolder {
      public static final DownloadViewModelProvider INSTANCE = new DownloadViewModelProvider();
   }
}
