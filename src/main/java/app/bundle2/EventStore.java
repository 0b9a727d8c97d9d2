package app.bundle2;

import java.io.Closeable;

import transport.Event;
import transport.TransportContext;

/**
 * Per-context event storage. recordSuccess and recordFailure take back the PersistedEvent values
 * handed out by persist and loadEvents.
 */
public interface EventStore extends Closeable {

  PersistedEvent persist(TransportContext transportContext, Event event);

  Iterable<TransportContext> loadActiveContexts();

  Iterable<PersistedEvent> loadEvents(TransportContext transportContext);

  long getNextCallTime(TransportContext transportContext);

  boolean hasPendingEvents(TransportContext transportContext);

  void recordFailure(Iterable<PersistedEvent> events);

  void recordNextCallTime(TransportContext transportContext, long timeMs);

  void recordSuccess(Iterable<PersistedEvent> events);

  int cleanUp();

  /** Adds count to the dropped-event tally of the log source for the reason. */
  void recordDropped(long count, com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason reason, String logSource);

  /** A step run against the store's database or a cursor. */
  interface Operation extends SqliteStore.Operation {
  }
}
