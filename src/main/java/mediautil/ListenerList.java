package mediautil;

import com.google.android.exoplayer2.util.ListenerSet;

/** ExoPlayer's listener set, as the media lambdas name it. */
public interface ListenerList {
    /** One event, given to each listener. */
    interface Event extends ListenerSet.Event<Object> {
        void dispatch(Object listener);

        @Override
        default void invoke(Object listener) {
            dispatch(listener);
        }
    }
}
