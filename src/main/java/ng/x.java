package ng;

/**
 * FailableIntFunction.NOP.
 */
public final class x {
    public static Object a(int value) {
        return null;
    }
}
