package stream;

/**
 * Callback a ReceiverRegistrar keeps for its subclass.
 */
public interface StreamListener {
}
