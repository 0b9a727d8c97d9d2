package app.bundle2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * Schema side of the event store database: its name and version, and the migrations that step it
 * from one version to the next.
 */
public final class SQLiteEventStore {

  public static final int SCHEMA_VERSION = 5;

  public interface SchemaMigration {
    void migrate(SQLiteDatabase db);
  }

  public final Context context;
  public final String name;
  public final int version;

  public SQLiteEventStore(Context context, String name, int version) {
    this.context = context;
    this.name = name;
    this.version = version;
  }
}
