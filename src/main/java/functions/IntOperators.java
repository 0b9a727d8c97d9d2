/*
 * Chains FailableIntUnaryOperators. Both andThen and compose go through the one applyChained
 * helper and differ only in the order they pass the operators.
 */
package functions;

import org.apache.commons.lang3.function.FailableIntUnaryOperator;

/** FailableIntUnaryOperator combinations. */
public final class IntOperators {
    /** first, then second on its result. */
    public static int applyChained(FailableIntUnaryOperator first, FailableIntUnaryOperator second, int value) throws Throwable {
        // An exception from first stops the chain before second runs.
        return second.applyAsInt(first.applyAsInt(value));
    }

    public static FailableIntUnaryOperator andThen(FailableIntUnaryOperator first, FailableIntUnaryOperator after) {
        return value -> applyChained(first, after, value);
    }

    public static FailableIntUnaryOperator compose(FailableIntUnaryOperator first, FailableIntUnaryOperator before) {
        // Passing the operands in swapped order makes before run first. With first doubling and
        // before adding 1, a value of 4 gives 10.
        return value -> applyChained(before, first, value);
    }
}
