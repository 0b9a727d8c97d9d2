package app.ui;

import inject.InstanceProvider;

public final class ProcessingViewModelProvider implements InstanceProvider {
   @Override
   public final Object get() {
      // Returns a new view model on every call. InstanceHolder shares one provider.
      return new ProcessingViewModel();
   }

   public static final class InstanceHolder {
      public static final ProcessingViewModelProvider INSTANCE = new ProcessingViewModelProvider();
   }
}
