/*
 * Schema step that adds a nullable extras BLOB column to transport_contexts. It then replaces the
 * unique index on backend and priority with one that also covers extras.
 */
package app.bundle2;

import android.database.sqlite.SQLiteDatabase;

public final class ContextExtrasMigration implements SQLiteEventStore.SchemaMigration {

  public static final ContextExtrasMigration INSTANCE = new ContextExtrasMigration();

  @Override
  public void migrate(SQLiteDatabase db) {
    db.execSQL("ALTER TABLE transport_contexts ADD COLUMN extras BLOB");
    // The column added above must exist before this index can reference it.
    db.execSQL(
        "CREATE UNIQUE INDEX contexts_backend_priority_extras "
            + "on transport_contexts(backend_name, priority, extras)");
    db.execSQL("DROP INDEX contexts_backend_priority");
  }
}
