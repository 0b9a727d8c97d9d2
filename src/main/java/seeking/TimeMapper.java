package seeking;

/**
 * Maps a time in microseconds to a position in the stream.
 */
public interface TimeMapper {
    long map(long timeUs);
}
