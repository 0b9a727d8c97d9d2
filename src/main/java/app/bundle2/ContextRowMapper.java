/*
 * Builds a time window that starts at the long in column 0 of the cursor's first row and ends at
 * the timestamp given to the constructor; the cursor must hold at least one row.
 */
package app.bundle2;

import android.database.Cursor;

import com.google.android.datatransport.runtime.firebase.transport.TimeWindow;

public final class ContextRowMapper implements SqliteStore.Operation {
    public final long timestamp;

    public ContextRowMapper(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public final Object apply(Object obj) {
        long endMs = this.timestamp;
        Cursor cursor = (Cursor) obj;
        cursor.moveToNext();
        long startMs = cursor.getLong(0);
        return TimeWindow.newBuilder().setStartMs(startMs).setEndMs(endMs).build();
    }
}
