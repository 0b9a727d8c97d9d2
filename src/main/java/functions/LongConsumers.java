/*
 * Chains FailableLongConsumers so that one long is handed to two consumers in order.
 */
package functions;

import org.apache.commons.lang3.function.FailableLongConsumer;

/** FailableLongConsumer combinations. */
public final class LongConsumers {
    /**
     * Runs in order on the same value. A Throwable from first skips second and passes to the
     * caller.
     */
    public static void acceptBoth(FailableLongConsumer first, FailableLongConsumer second, long value) throws Throwable {
        first.accept(value);
        second.accept(value);
    }

    public static FailableLongConsumer andThen(FailableLongConsumer first, FailableLongConsumer after) {
        return value -> acceptBoth(first, after, value);
    }
}
