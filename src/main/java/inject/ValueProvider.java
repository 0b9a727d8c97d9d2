package inject;

/**
 * Gives a value once it is available.
 */
public interface ValueProvider {
    Object get();
}
