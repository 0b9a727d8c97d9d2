/*
 * Builds new FailableBiPredicates from existing ones, using raw types: and, or and negate each
 * return a lambda that tests the given predicates on the same two arguments whenever it is itself
 * tested. Anything a predicate throws passes out of test unchanged.
 */
package predicates;

import org.apache.commons.lang3.function.FailableBiPredicate;

/** FailableBiPredicate combinations. */
public final class BiPredicates {
    /** Both must hold; second is not tested when first fails. */
    public static boolean evaluate(FailableBiPredicate first, FailableBiPredicate second, Object left, Object right) throws Throwable {
        return first.test(left, right) && second.test(left, right);
    }

    public static FailableBiPredicate and(FailableBiPredicate first, FailableBiPredicate other) {
        return (left, right) -> evaluate(first, other, left, right);
    }

    public static FailableBiPredicate negate(FailableBiPredicate predicate) {
        return (left, right) -> !predicate.test(left, right);
    }

    public static FailableBiPredicate or(FailableBiPredicate first, FailableBiPredicate other) {
        // Short-circuits: other is tested only when first returns false.
        return (left, right) -> first.test(left, right) || other.test(left, right);
    }
}
