package app.bundle2;

import inject.InstanceProvider;

public final class SchemaVersionFactory implements InstanceProvider {

  public static final class SchemaVersionHolder {
    public static final SchemaVersionFactory INSTANCE = new SchemaVersionFactory();
  }

  @Override
  public Object get() {
    // Single source of the schema version that SQLiteEventStoreFactory hands to each new store.
    return SQLiteEventStore.SCHEMA_VERSION;
  }
}
