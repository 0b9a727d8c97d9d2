/*
 * Immutable value that pairs an event's row id with its transport context and event. Construction
 * rejects nulls, and equals and hashCode cover all three fields. The id is a primitive and takes
 * any long.
 */
package app.bundle2;

import transport.Event;
import transport.TransportContext;

public final class AutoValue_PersistedEvent extends PersistedEvent {

  public final long id;

  public final TransportContext transportContext;

  public final Event event;

  public AutoValue_PersistedEvent(
      long id,
      TransportContext transportContext,
      Event event) {
    this.id = id;
    // Both references are checked at construction, so equals and hashCode can call methods on them
    // without null guards.
    if (transportContext == null) {
      throw new NullPointerException("Null transportContext");
    }
    this.transportContext = transportContext;
    if (event == null) {
      throw new NullPointerException("Null event");
    }
    this.event = event;
  }

  @Override
  public long getId() {
    return id;
  }

  @Override
  public TransportContext getTransportContext() {
    return transportContext;
  }

  @Override
  public Event getEvent() {
    return event;
  }

  @Override
  public String toString() {
    return "PersistedEvent{"
        + "id=" + id + ", "
        + "transportContext=" + transportContext + ", "
        + "event=" + event
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PersistedEvent) {
      PersistedEvent that = (PersistedEvent) o;
      return (this.id == that.getId())
           && (this.transportContext.equals(that.getTransportContext()))
           && (this.event.equals(that.getEvent()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Folds the 64-bit id into an int the same way Long.hashCode does, then mixes in the two
    // object hashes.
    h$ ^= (int) ((id >>> 32) ^ id);
    h$ *= 1000003;
    h$ ^= transportContext.hashCode();
    h$ *= 1000003;
    h$ ^= event.hashCode();
    return h$;
  }

}
