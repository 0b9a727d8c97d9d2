package app.ui;

import javax.inject.Provider;

public final class DashboardFragmentProvider implements Provider {
   @Override
   public final Object get() {
      // Returns a new fragment on every call. InstanceHolder shares one provider.
      return new DashboardFragment();
   }

   public static final class InstanceHolder {
      public static final DashboardFragmentProvider INSTANCE = new DashboardFragmentProvider();
   }
}
