package app.bundle2;

import android.content.Context;

import inject.InstanceProvider;

/**
 * Each get() builds a new SQLiteEventStore. Only the context provider is injected; the name and
 * schema version always come from the singleton factories.
 */
public final class SQLiteEventStoreFactory implements InstanceProvider {
  public final InstanceProvider<Context> applicationContextProvider;
  public final InstanceProvider<String> tableNameProvider;
  public final InstanceProvider<Integer> schemaVersionProvider;

  public SQLiteEventStoreFactory(InstanceProvider applicationContextProvider) {
    TableNameFactory tableNameFactory = TableNameFactory.TableNameHolder.INSTANCE;
    SchemaVersionFactory schemaVersionFactory = SchemaVersionFactory.SchemaVersionHolder.INSTANCE;
    this.applicationContextProvider = applicationContextProvider;
    this.tableNameProvider = tableNameFactory;
    this.schemaVersionProvider = schemaVersionFactory;
  }

  @Override
  public Object get() {
    // Arguments are read from the providers on every call, not cached at construction.
    return new SQLiteEventStore(
        applicationContextProvider.get(),
        tableNameProvider.get(),
        schemaVersionProvider.get().intValue());
  }
}
