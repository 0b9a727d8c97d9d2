/*
 * Wraps one value fixed at construction; value returns it unchanged, and null is allowed.
 */
package flags;

/**
 * One settings value.
 */
public class Settings {
    private final Object value;

    public Settings(Object value) {
        this.value = value;
    }

    public Object value() {
        return value;
    }
}
