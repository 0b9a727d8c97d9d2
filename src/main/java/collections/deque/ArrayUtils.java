package collections.deque;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Array helpers. */
public final class ArrayUtils {
    /** A new modifiable list of the array's elements, in order. */
    public static <T> List<T> toList(T[] array) {
        return new ArrayList<>(Arrays.asList(array));
    }
}
