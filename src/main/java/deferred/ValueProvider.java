package deferred;

/** Gives the deferred component. */
public interface ValueProvider {
    Object get();
}
