package inject;

/**
 * A value that becomes available later; Handler is told when it does.
 */
public interface DeferredValue {
    interface Handler {
        void onAnalyticsAvailable(ValueProvider provider);
    }
}
