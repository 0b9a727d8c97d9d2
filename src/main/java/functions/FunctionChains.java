/*
 * Builds chained FailableFunctions. andThen and compose return lambdas that defer to the two
 * static helpers, and they differ only in which function runs first.
 */
package functions;

import org.apache.commons.lang3.function.FailableFunction;

/** FailableFunction combinations. */
public final class FunctionChains {
    /** first, then second on its result. */
    public static Object applyChained(FailableFunction first, FailableFunction second, Object value) throws Throwable {
        // With first as x+1 and second as x*2, a value of 3 gives 8.
        return second.apply(first.apply(value));
    }

    /** second, then first on its result. */
    public static Object applyComposed(FailableFunction first, FailableFunction second, Object value) throws Throwable {
        return first.apply(second.apply(value));
    }

    public static FailableFunction andThen(FailableFunction first, FailableFunction after) {
        return value -> applyChained(first, after, value);
    }

    /**
     * compose runs before first. With first as x+1 and before as x*2, a value of 3 gives 7, not 8.
     */
    public static FailableFunction compose(FailableFunction first, FailableFunction before) {
        return value -> applyComposed(first, before, value);
    }
}
