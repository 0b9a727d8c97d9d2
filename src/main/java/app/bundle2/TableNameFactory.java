/*
 * Provider that returns the same fixed name string on every call. A single shared instance is kept
 * in a nested holder class.
 */
package app.bundle2;

import javax.inject.Provider;

public final class TableNameFactory implements Provider {

  public static final class TableNameHolder {
    public static final TableNameFactory INSTANCE = new TableNameFactory();
  }

  @Override
  public Object get() {
    return "com.google.android.datatransport.events";
  }
}
