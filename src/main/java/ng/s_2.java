package ng;

/**
 * FailableDoubleToIntFunction.NOP.
 */
public final class s_2 {
    public static int a(double value) {
        return 0;
    }
}
