package app.listeners2;

import org.apache.commons.lang3.function.FailableIntPredicate;

/**
 * FailableIntPredicate's default methods, called as statics.
 */
public final class IntPredicateDefaults {
    public static FailableIntPredicate and(FailableIntPredicate self, FailableIntPredicate other) {
        return t -> self.test(t) && other.test(t);
    }

    public static FailableIntPredicate negate(FailableIntPredicate self) {
        return t -> !evaluate(self, t);
    }

    public static FailableIntPredicate or(FailableIntPredicate self, FailableIntPredicate other) {
        return t -> self.test(t) || other.test(t);
    }

    /** Tests the predicate. */
    public static boolean evaluate(FailableIntPredicate predicate, int t) throws Throwable {
        return predicate.test(t);
    }
}
