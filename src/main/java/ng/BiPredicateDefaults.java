package ng;

import org.apache.commons.lang3.function.FailableBiPredicate;

/**
 * FailableBiPredicate's default methods and its FALSE/TRUE constants, called as statics.
 */
public final class BiPredicateDefaults {
    public static FailableBiPredicate and(FailableBiPredicate self, FailableBiPredicate other) {
        return (t, u) -> self.test(t, u) && other.test(t, u);
    }

    public static FailableBiPredicate negate(FailableBiPredicate self) {
        return (t, u) -> !self.test(t, u);
    }

    public static FailableBiPredicate or(FailableBiPredicate self, FailableBiPredicate other) {
        return (t, u) -> self.test(t, u) || other.test(t, u);
    }

    /** FALSE. */
    public static boolean presetTest(Object t, Object u) {
        return false;
    }

    /** TRUE. */
    public static boolean otherPresetTest(Object t, Object u) {
        return true;
    }
}
