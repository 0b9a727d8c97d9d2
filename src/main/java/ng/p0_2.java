package ng;

/**
 * FailableToIntBiFunction.NOP.
 */
public final class p0_2 {
    public static int a(Object t, Object u) {
        return 0;
    }
}
