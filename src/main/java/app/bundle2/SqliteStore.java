package app.bundle2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.bridge.DroppedEventWriter;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.time.Clock;

/**
 * SQLite-backed event store: the database, its clock and the cursor helper its queries use.
 */
public class SqliteStore {

  /** One step run against a database or a cursor. */
  public interface Operation {
    Object apply(Object input);
  }

  public final SQLiteDatabase db;
  public final Clock clock;

  public SqliteStore(SQLiteDatabase db, Clock clock) {
    this.db = db;
    this.clock = clock;
  }

  /** Runs the operation on the cursor and closes the cursor afterwards. */
  public static Object withCursor(Cursor cursor, Operation operation) {
    try {
      return operation.apply(cursor);
    } finally {
      cursor.close();
    }
  }

  /** Adds count to the dropped-event tally of the log source for the reason, in one transaction. */
  public void recordDroppedEvent(long count, LogEventDropped.Reason reason, String logSource) {
    db.beginTransaction();
    try {
      new DroppedEventWriter(logSource, reason, count).apply(db);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }
}
