package functions;

import org.apache.commons.lang3.function.FailableBiConsumer;

/** FailableBiConsumer combinations. */
public final class BiConsumers {
    public static void acceptBoth(FailableBiConsumer first, FailableBiConsumer second, Object t, Object u) throws Throwable {
        first.accept(t, u);
        second.accept(t, u);
    }

    public static FailableBiConsumer andThen(FailableBiConsumer first, FailableBiConsumer after) {
        return (t, u) -> acceptBoth(first, after, t, u);
    }
}
