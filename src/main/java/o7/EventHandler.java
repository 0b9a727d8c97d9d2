package o7;

/** Ads SDK internal: handles one named javascript event. */
public interface EventHandler {
}
