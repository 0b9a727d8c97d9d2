package listeners;

/**
 * ExoPlayer's listener set, under the name these events use.
 */
public interface ListenerList {
    /** An event sent to each listener; attachPlayer receives it. */
    interface Event extends com.google.android.exoplayer2.util.ListenerSet.Event<Object> {
        void attachPlayer(Object listener);

        @Override
        default void invoke(Object listener) {
            attachPlayer(listener);
        }

        /** The same event body, under the name some of the lambdas give it. */
        default void dispatch(Object listener) {
            attachPlayer(listener);
        }
    }

    /** Run for each listener once a batch of events has been sent, with the batch's flags. */
    interface FlagsEvent extends com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent<Object> {
        void accept(Object listener, com.google.android.exoplayer2.util.FlagSet flags);

        @Override
        default void invoke(Object listener, com.google.android.exoplayer2.util.FlagSet flags) {
            accept(listener, flags);
        }
    }
}
