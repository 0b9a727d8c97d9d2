package ng;

import org.apache.commons.lang3.function.FailableIntUnaryOperator;

/**
 * FailableIntUnaryOperator's default methods, identity and NOP, called as statics.
 */
public final class IntUnaryOperatorDefaults {
    public static FailableIntUnaryOperator andThen(FailableIntUnaryOperator self, FailableIntUnaryOperator after) {
        return t -> after.applyAsInt(self.applyAsInt(t));
    }

    public static FailableIntUnaryOperator compose(FailableIntUnaryOperator self, FailableIntUnaryOperator before) {
        return t -> self.applyAsInt(before.applyAsInt(t));
    }

    /** identity(). */
    public static int presetApply(int t) {
        return t;
    }

    /** NOP. */
    public static int otherPresetApply(int t) {
        return 0;
    }
}
