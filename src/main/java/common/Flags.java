package common;

/** Shared state flag read when an event hub forwards an event. */
public final class Flags {
    public static int state;
}
