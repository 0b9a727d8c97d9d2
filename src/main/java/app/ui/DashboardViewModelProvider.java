/*
 * Supplies a new DashboardViewModel on each get call; InstanceHolder keeps one lazily created
 * shared provider.
 */
package app.ui;

import javax.inject.Provider;

public final class DashboardViewModelProvider implements Provider {
   @Override
   public final Object get() {
      return new DashboardViewModel();
   }

   public static final class InstanceHolder {
      public static final DashboardViewModelProvider INSTANCE = new DashboardViewModelProvider();
   }
}
