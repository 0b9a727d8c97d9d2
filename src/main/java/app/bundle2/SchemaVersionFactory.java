/*
 * Provider that returns SQLiteEventStore.SCHEMA_VERSION. A single shared instance is kept in a
 * nested holder class.
 */
package app.bundle2;

import javax.inject.Provider;

public final class SchemaVersionFactory implements Provider {

  public static final class SchemaVersionHolder {
    public static final SchemaVersionFactory INSTANCE = new SchemaVersionFactory();
  }

  @Override
  public Object get() {
    return SQLiteEventStore.SCHEMA_VERSION;
  }
}
