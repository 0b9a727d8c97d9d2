package ng;

import org.apache.commons.lang3.function.FailableDoubleUnaryOperator;

/**
 * FailableDoubleUnaryOperator's default methods and identity, called as statics.
 */
public final class DoubleUnaryOperatorDefaults {
    public static FailableDoubleUnaryOperator andThen(FailableDoubleUnaryOperator self, FailableDoubleUnaryOperator after) {
        return t -> after.applyAsDouble(self.applyAsDouble(t));
    }

    public static FailableDoubleUnaryOperator compose(FailableDoubleUnaryOperator self, FailableDoubleUnaryOperator before) {
        return t -> self.applyAsDouble(before.applyAsDouble(t));
    }

    /** identity(). */
    public static double presetApply(double t) {
        return t;
    }
}
