package app.listeners2;

import org.apache.commons.lang3.function.FailableLongPredicate;

/**
 * FailableLongPredicate's default methods, called as statics.
 */
public final class LongPredicateDefaults {
    public static FailableLongPredicate and(FailableLongPredicate self, FailableLongPredicate other) {
        return t -> self.test(t) && other.test(t);
    }

    public static FailableLongPredicate negate(FailableLongPredicate self) {
        return t -> !evaluate(self, t);
    }

    public static FailableLongPredicate or(FailableLongPredicate self, FailableLongPredicate other) {
        return t -> self.test(t) || other.test(t);
    }

    /** Tests the predicate. */
    public static boolean evaluate(FailableLongPredicate predicate, long t) throws Throwable {
        return predicate.test(t);
    }

    // The same, for merged classes that carry these methods without implementing FailableLongPredicate.
    public static FailableLongPredicate and(app.bundle.LongPredicateMethods self, FailableLongPredicate other) {
        return t -> self.test(t) && other.test(t);
    }

    public static FailableLongPredicate negate(app.bundle.LongPredicateMethods self) {
        return t -> !self.test(t);
    }

    public static FailableLongPredicate or(app.bundle.LongPredicateMethods self, FailableLongPredicate other) {
        return t -> self.test(t) || other.test(t);
    }
}
