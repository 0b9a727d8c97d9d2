/*
 * Supplies a new ScanViewModel on each get call; InstanceHolder holds one lazily created shared
 * provider.
 */
package app.ui;

import javax.inject.Provider;

public final class ScanViewModelProvider implements Provider {
   @Override
   public final Object get() {
      return new ScanViewModel();
   }

   public static final class InstanceHolder {
      public static final ScanViewModelProvider INSTANCE = new ScanViewModelProvider();
   }
}
