/*
 * Abstract value type for a stored event: its row id, transport context and event. The generated
 * subclass supplies storage, null checks and equality.
 */
package app.bundle2;

import com.google.auto.value.AutoValue;

import transport.Event;
import transport.TransportContext;

@AutoValue
public abstract class PersistedEvent {

  public abstract long getId();

  public abstract TransportContext getTransportContext();

  public abstract Event getEvent();
}
