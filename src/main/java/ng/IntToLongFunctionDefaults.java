package ng;

/**
 * FailableIntToLongFunction.NOP.
 */
public final class IntToLongFunctionDefaults {
    public static long presetApply(int value) {
        return 0L;
    }
}
