package metrics;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

/**
 * Client metrics of the event store.
 */
public final class EventMetric {
    /** Why events were dropped. */
    public static final class Reason {
        public static final LogEventDropped.Reason MESSAGE_TOO_OLD = LogEventDropped.Reason.MESSAGE_TOO_OLD;
    }
}
