package store;

/**
 * The event store's steps, under the name its row readers use.
 */
public interface EventStore {
    /** Turns a cursor into values. */
    interface Transform extends app.bundle2.SqliteStore.Operation {
    }
}
