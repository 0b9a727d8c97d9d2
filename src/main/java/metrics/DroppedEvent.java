package metrics;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

/**
 * A dropped-event record of the event store.
 */
public final class DroppedEvent {
    /** Why events were dropped. */
    public static final class Reason {
        public static final LogEventDropped.Reason MAX_RETRIES_REACHED = LogEventDropped.Reason.MAX_RETRIES_REACHED;
    }
}
