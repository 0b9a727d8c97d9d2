/*
 * Schema step that adds a nullable payload_encoding text column to the events table. Existing rows
 * get null in the new column.
 */
package app.bundle2;

import android.database.sqlite.SQLiteDatabase;

public final class PayloadEncodingMigration implements SQLiteEventStore.SchemaMigration {

  public static final PayloadEncodingMigration INSTANCE = new PayloadEncodingMigration();

  @Override
  public void migrate(SQLiteDatabase db) {
    db.execSQL("ALTER TABLE events ADD COLUMN payload_encoding TEXT");
  }
}
