package util;

import com.google.android.exoplayer2.util.ListenerSet;

/** ExoPlayer's listener set, as the copied event lambdas name it. */
public interface ListenerCollection {
    /** One event, given to each listener through invoke. */
    interface Event extends ListenerSet.Event<Object> {
    }
}
