package transport;

/**
 * The transport context a store query or next-call time is for.
 */
public abstract class TransportTarget extends TransportContext {
}
