package ng;

/**
 * FailableToLongFunction.NOP.
 */
public final class ToLongFunctionDefaults {
    public static long presetApply(Object t) {
        return 0L;
    }
}
