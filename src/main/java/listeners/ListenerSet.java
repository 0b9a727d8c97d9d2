package listeners;

/**
 * ExoPlayer's listener set, under the name these events use.
 */
public interface ListenerSet {
    /** An event sent to each listener. */
    interface Event extends com.google.android.exoplayer2.util.ListenerSet.Event<Object> {
    }
}
