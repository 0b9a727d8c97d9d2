/*
 * Holds three captured values used two ways. apply, given an open SQLiteDatabase, adds a
 * dropped-event count for a log source and reason to log_event_dropped. compute sets a transport
 * target's next call time to the holder's clock reading plus an offset. In compute, logSource
 * holds a ServiceHolder, reason a TransportTarget and eventCount the offset.
 */
package app.bridge;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import app.bundle.CursorChecks;
import app.bundle2.SqliteStore;
import guard.SectionGuard;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import transport.TransportTarget;

// Inserts or increments the dropped-event count of a log source; also stores a
// transport's next call time.
public final class DroppedEventWriter implements SectionGuard.Section, SqliteStore.Operation {
    public final Object logSource;
    public final Object reason;
    public final long eventCount;

    @Override
    public final Object apply(Object arg) {
        Object db = (SQLiteDatabase) arg;
        String what = (String) this.logSource;
        LogEventDropped.Reason why = (LogEventDropped.Reason) this.reason;
        long count = this.eventCount;
        SQLiteDatabase database = (SQLiteDatabase) db;
        // Probe query selecting a constant for any matching (log_source, reason) row; HAS_ROWS
        // turns the cursor into the Boolean result, and reason is matched by its numeric code.
        Boolean exists = (Boolean) SqliteStore.withCursor(
                database.rawQuery(
                        "SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?",
                        new String[]{what, Integer.toString(why.getNumber())}),
                CursorChecks.HAS_ROWS);
        // Example: an existing row with count 3 and eventCount 2 becomes 5; with no row, a new row
        // is inserted with count 2.
        if (exists) {
            database.execSQL(
                    "UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + " + count + " WHERE log_source = ? AND reason = ?",
                    new String[]{what, Integer.toString(why.getNumber())});
        } else {
            ContentValues values = new ContentValues();
            values.put("log_source", what);
            values.put("reason", Integer.valueOf(why.getNumber()));
            values.put("events_dropped_count", Long.valueOf(count));
            database.insert("log_event_dropped", null, values);
        }
        // The operation has no result value.
        return null;
    }

    @Override
    public final Object compute() {
        ServiceHolder holder = (ServiceHolder) this.logSource;
        TransportTarget target = (TransportTarget) this.reason;
        long amount = this.eventCount;
        // Next call time is now plus amount; for example, now 1000 and amount 500 stores 1500, in
        // whatever unit the holder's clock uses.
        holder.eventStore.recordNextCallTime(target, holder.clock.now() + amount);
        return null;
    }

    public DroppedEventWriter(Object logSource, Object reason, long eventCount) {
        this.logSource = logSource;
        this.reason = reason;
        this.eventCount = eventCount;
    }
}
