package provider;

/** Stand-in handler used until the real source is available; entries given to it are kept to hand on later. */
public interface QueueingHandler extends EntryHandler {
}
