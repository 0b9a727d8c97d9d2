/*
 * Gives FailableDoublePredicate's and, or and negate as static methods that take the predicate
 * explicitly. Each one returns a new lambda, and the lambda calls the given predicates only when
 * it is tested.
 */
package defaults;

import org.apache.commons.lang3.function.FailableDoublePredicate;

/**
 * FailableDoublePredicate's default methods, called as statics.
 */
public final class DoublePredicateDefaults {
    public static FailableDoublePredicate and(FailableDoublePredicate self, FailableDoublePredicate other) {
        // Goes through testBoth, whose && means other is never tested once self returns false.
        return t -> testBoth(self, other, t);
    }

    public static FailableDoublePredicate negate(FailableDoublePredicate self) {
        return t -> !self.test(t);
    }

    public static FailableDoublePredicate or(FailableDoublePredicate self, FailableDoublePredicate other) {
        // Stops at the first true, so other runs only when self rejects t.
        return t -> self.test(t) || other.test(t);
    }

    /** The and result's body. */
    public static boolean testBoth(FailableDoublePredicate first, FailableDoublePredicate second, double t) throws Throwable {
        return first.test(t) && second.test(t);
    }
}
