package events;

/** Hands each event to its listeners. */
public interface EventHub {
    interface Listener {
        void onEvent(EventData event);
    }
}
