package ng;

/**
 * FailableDoubleFunction.NOP.
 */
public final class q_2 {
    public static Object a(double value) {
        return null;
    }
}
