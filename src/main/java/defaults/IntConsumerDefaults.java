package defaults;

import org.apache.commons.lang3.function.FailableIntConsumer;

/**
 * FailableIntConsumer's andThen default and NOP, called as statics.
 */
public final class IntConsumerDefaults {
    public static FailableIntConsumer andThen(FailableIntConsumer self, FailableIntConsumer after) {
        return t -> {
            self.accept(t);
            after.accept(t);
        };
    }

    /** NOP. */
    public static void ignore(int t) {
    }
}
