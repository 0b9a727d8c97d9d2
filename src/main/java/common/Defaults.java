package common;

/**
 * Guava's MoreObjects.firstNonNull, under the name these readers use.
 */
public final class Defaults {
    public static <T> T firstNonNull(T first, T second) {
        return com.google.common.base.MoreObjects.firstNonNull(first, second);
    }
}
