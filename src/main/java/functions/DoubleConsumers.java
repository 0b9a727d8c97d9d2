/*
 * Chains FailableDoubleConsumers so that one double is handed to two consumers in order.
 */
package functions;

import org.apache.commons.lang3.function.FailableDoubleConsumer;

/** FailableDoubleConsumer combinations. */
public final class DoubleConsumers {
    /**
     * first runs before second on the same value. If first throws, second never runs and the
     * Throwable reaches the caller.
     */
    public static void acceptBoth(FailableDoubleConsumer first, FailableDoubleConsumer second, double value) throws Throwable {
        first.accept(value);
        second.accept(value);
    }

    public static FailableDoubleConsumer andThen(FailableDoubleConsumer first, FailableDoubleConsumer after) {
        return value -> acceptBoth(first, after, value);
    }
}
