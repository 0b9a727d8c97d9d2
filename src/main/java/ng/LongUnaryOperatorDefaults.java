package ng;

import org.apache.commons.lang3.function.FailableLongUnaryOperator;

/**
 * FailableLongUnaryOperator's default methods, identity and NOP, called as statics.
 */
public final class LongUnaryOperatorDefaults {
    public static FailableLongUnaryOperator andThen(FailableLongUnaryOperator self, FailableLongUnaryOperator after) {
        return t -> after.applyAsLong(self.applyAsLong(t));
    }

    public static FailableLongUnaryOperator compose(FailableLongUnaryOperator self, FailableLongUnaryOperator before) {
        return t -> self.applyAsLong(before.applyAsLong(t));
    }

    /** identity(). */
    public static long presetApply(long t) {
        return t;
    }

    /** NOP. */
    public static long otherPresetApply(long t) {
        return 0L;
    }
}
