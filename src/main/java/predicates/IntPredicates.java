/*
 * Builds new FailableIntPredicates from existing ones: and, or and negate each return a lambda
 * that tests the given predicates on the same int whenever it is itself tested, and anything a
 * predicate throws passes out unchanged.
 */
package predicates;

import org.apache.commons.lang3.function.FailableIntPredicate;

/** FailableIntPredicate combinations. */
public final class IntPredicates {
    /** Both must hold; second is not tested when first fails. */
    public static boolean evaluate(FailableIntPredicate first, FailableIntPredicate second, int value) throws Throwable {
        return first.test(value) && second.test(value);
    }

    public static FailableIntPredicate and(FailableIntPredicate first, FailableIntPredicate other) {
        return value -> evaluate(first, other, value);
    }

    public static FailableIntPredicate negate(FailableIntPredicate predicate) {
        return value -> !predicate.test(value);
    }

    public static FailableIntPredicate or(FailableIntPredicate first, FailableIntPredicate other) {
        // Short-circuits: other is tested only when first returns false.
        return value -> first.test(value) || other.test(value);
    }
}
