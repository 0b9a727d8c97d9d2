package transport;

/**
 * An event as the event store keeps it: datatransport's EventInternal.
 */
public abstract class Event extends com.google.android.datatransport.runtime.EventInternal {
}
