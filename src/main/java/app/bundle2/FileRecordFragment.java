package app.bundle2;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.time.Clock;

/**
 * The event store (SqliteStore) under the name its queries use; SqlFunction, Listener and Function
 * are its database or cursor step.
 */
public final class FileRecordFragment extends SqliteStore {

  /** The payload encoding its queries read (SqliteStore.DEFAULT_FORMAT). */
  public static final com.google.android.datatransport.Encoding sharedValue = DEFAULT_FORMAT;

  public interface SqlFunction extends Operation {
  }

  public interface Listener extends Operation {
  }

  public interface Function extends Operation {
  }

  public FileRecordFragment(SQLiteDatabase db, Clock clock) {
    super(db, clock);
  }
}
