package transport;

/**
 * A backend and priority events are sent to: datatransport's TransportContext.
 */
public abstract class TransportContext extends com.google.android.datatransport.runtime.TransportContext {
}
