package util;

/**
 * ExoPlayer's listener set, under the name these events use.
 */
public interface ListenerList {
    /** An event sent to each listener. */
    interface Event extends com.google.android.exoplayer2.util.ListenerSet.Event<Object> {
    }
}
