/*
 * Supplies a new ProcessingViewModel on each get call; InstanceHolder keeps one lazily created
 * shared provider.
 */
package app.ui;

import javax.inject.Provider;

public final class ProcessingViewModelProvider implements Provider {
   @Override
   public final Object get() {
      return new ProcessingViewModel();
   }

   public static final class InstanceHolder {
      public static final ProcessingViewModelProvider INSTANCE = new ProcessingViewModelProvider();
   }
}
