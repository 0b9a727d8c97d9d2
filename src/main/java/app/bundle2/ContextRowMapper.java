package app.bundle2;

import android.database.Cursor;

import com.google.android.datatransport.runtime.firebase.transport.TimeWindow;

public final class ContextRowMapper implements SqliteStore.Operation {
    public final long timestamp;

    public ContextRowMapper(long j2) {
        this.timestamp = j2;
    }

    @Override
    public final Object apply(Object obj) {
        long j2 = this.timestamp;
        Cursor cursor = (Cursor) obj;
        // Reads only column 0 of the first row, and the moveToNext result is not checked. The
        // cursor must hold at least one row.
        cursor.moveToNext();
        long j10 = cursor.getLong(0);
        return TimeWindow.newBuilder().setStartMs(j10).setEndMs(j2).build();
    }
}
