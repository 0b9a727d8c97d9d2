/*
 * Builds a new SQLiteEventStore on each get call. It combines the application context from the
 * injected provider, the fixed name from TableNameFactory and the schema version from
 * SchemaVersionFactory.
 */
package app.bundle2;

import android.content.Context;

import javax.inject.Provider;

public final class SQLiteEventStoreFactory implements Provider {
  public final Provider<Context> applicationContextProvider;
  public final Provider<String> tableNameProvider;
  public final Provider<Integer> schemaVersionProvider;

  public SQLiteEventStoreFactory(Provider applicationContextProvider) {
    // Only the context provider is injected. The name and version providers are always the shared
    // holder instances.
    TableNameFactory tableNameFactory = TableNameFactory.TableNameHolder.INSTANCE;
    SchemaVersionFactory schemaVersionFactory = SchemaVersionFactory.SchemaVersionHolder.INSTANCE;
    this.applicationContextProvider = applicationContextProvider;
    this.tableNameProvider = tableNameFactory;
    this.schemaVersionProvider = schemaVersionFactory;
  }

  @Override
  public Object get() {
    return new SQLiteEventStore(
        applicationContextProvider.get(),
        tableNameProvider.get(),
        schemaVersionProvider.get().intValue());
  }
}
