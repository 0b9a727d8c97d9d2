package ng;

/**
 * FailableLongToDoubleFunction.NOP.
 */
public final class g0_2 {
    public static double a(long value) {
        return 0d;
    }
}
