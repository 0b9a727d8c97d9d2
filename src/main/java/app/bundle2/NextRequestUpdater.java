/*
 * Stores a transport context's next request time with an update-or-insert, or, through the second
 * constructor, runs a long consumer with a stored value. The two constructors give the fields
 * different meanings, so apply fits only objects made with the first and run only those made with
 * the second.
 */
package app.bundle2;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import transport.TransportContext;

import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailableLongConsumer;
import org.apache.commons.lang3.function.FailableRunnable;

import com.google.android.datatransport.runtime.util.PriorityMapping;

public final class NextRequestUpdater implements SqliteStore.Operation, FailableRunnable {
    public final long nextRequestMs;
    public final Object target;

    public NextRequestUpdater(long nextRequestMs, TransportContext transportContext) {
        this.nextRequestMs = nextRequestMs;
        this.target = transportContext;
    }

    @Override
    public final Object apply(Object obj) {
        long nextRequestMs = this.nextRequestMs;
        TransportContext transportContext = (TransportContext) this.target;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        ContentValues contentValues = new ContentValues();
        contentValues.put("next_request_ms", Long.valueOf(nextRequestMs));
        // No existing row for this backend and priority: insert a new one.
        if (database.update("transport_contexts", contentValues, "backend_name = ? and priority = ?", new String[]{transportContext.getBackendName(), String.valueOf(PriorityMapping.toInt(transportContext.getPriority()))}) < 1) {
            contentValues.put("backend_name", transportContext.getBackendName());
            contentValues.put("priority", Integer.valueOf(PriorityMapping.toInt(transportContext.getPriority())));
            database.insert("transport_contexts", (String) null, contentValues);
        }
        return null;
    }

    public NextRequestUpdater(FailableLongConsumer failableLongConsumer, long value) {
        this.target = failableLongConsumer;
        this.nextRequestMs = value;
    }

    @Override
    public final void run() {
        // Failable.accept rethrows any checked exception from the consumer unchecked.
        Failable.accept((FailableLongConsumer) this.target, this.nextRequestMs);
    }
}
