package events;

/**
 * The app's event bus. The app registers no subscriber, so a posted event reaches no one.
 */
public final class MessageBus {
    private static final MessageBus INSTANCE = new MessageBus();

    public static MessageBus getInstance() {
        return INSTANCE;
    }

    public void post(Object event) {
    }
}
