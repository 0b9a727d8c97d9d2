package failable;

import org.apache.commons.lang3.function.FailableIntPredicate;

/**
 * FailableIntPredicate's default methods and FALSE, called as statics.
 */
public final class PredicateUtils {
    public static FailableIntPredicate and(FailableIntPredicate self, FailableIntPredicate other) {
        return t -> self.test(t) && other.test(t);
    }

    public static FailableIntPredicate negate(FailableIntPredicate self) {
        return t -> !self.test(t);
    }

    public static FailableIntPredicate or(FailableIntPredicate self, FailableIntPredicate other) {
        return t -> self.test(t) || other.test(t);
    }

    /** FALSE. */
    public static boolean test(int t) {
        return false;
    }
}
