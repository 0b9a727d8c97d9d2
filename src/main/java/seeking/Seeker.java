package seeking;

/**
 * A binary-search seeker's parts.
 */
public interface Seeker {
    /** Turns a time in microseconds into the stream's seek target. */
    interface TimestampConverter {
        long convert(long timeUs);
    }
}
