package events;

/** One event handed to EventHub listeners. */
public class EventData {
}
