package ng;

/**
 * FailableLongFunction.NOP.
 */
public final class e0_2 {
    public static Object a(long value) {
        return null;
    }
}
