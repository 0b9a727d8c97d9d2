package failable;

/**
 * FailableToDoubleFunction.NOP.
 */
public final class NumberConverter {
    public static double toDouble(Object t) {
        return 0d;
    }
}
