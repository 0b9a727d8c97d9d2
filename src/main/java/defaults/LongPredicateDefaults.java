/*
 * Gives FailableLongPredicate's and, or and negate as statics, plus a plain evaluate and a
 * constant false. A second set of overloads builds the same combinations from LongPredicateMethods
 * values. The compiler picks the set by the static type of self.
 */
package defaults;

import org.apache.commons.lang3.function.FailableLongPredicate;

/**
 * FailableLongPredicate's default methods and FALSE, called as statics.
 */
public class LongPredicateDefaults {
    public static FailableLongPredicate and(FailableLongPredicate self, FailableLongPredicate other) {
        // Through testBoth: if self rejects t, other is never tested, and an exception from self
        // stops the chain.
        return t -> testBoth(self, other, t);
    }

    public static FailableLongPredicate negate(FailableLongPredicate self) {
        return t -> !self.test(t);
    }

    public static FailableLongPredicate or(FailableLongPredicate self, FailableLongPredicate other) {
        return t -> self.test(t) || other.test(t);
    }

    /** The and result's body. */
    public static boolean testBoth(FailableLongPredicate first, FailableLongPredicate second, long t) throws Throwable {
        return first.test(t) && second.test(t);
    }

    /** Tests the predicate. */
    public static boolean evaluate(FailableLongPredicate predicate, long t) throws Throwable {
        // Only calls test, so any Throwable the predicate throws passes straight to the caller.
        return predicate.test(t);
    }

    /** FALSE. */
    public static boolean testConstant(long t) {
        // Ignores t and answers false for every value, including Long.MIN_VALUE and
        // Long.MAX_VALUE.
        return false;
    }

    // The same, for merged classes that carry these methods without implementing FailableLongPredicate.
    public static FailableLongPredicate and(app.bundle.LongPredicateMethods self, FailableLongPredicate other) {
        // Same short-circuit as the first and, written inline, with self typed as
        // LongPredicateMethods rather than FailableLongPredicate.
        return t -> self.test(t) && other.test(t);
    }

    public static FailableLongPredicate negate(app.bundle.LongPredicateMethods self) {
        return t -> !self.test(t);
    }

    public static FailableLongPredicate or(app.bundle.LongPredicateMethods self, FailableLongPredicate other) {
        return t -> self.test(t) || other.test(t);
    }
}
