/*
 * Combines FailablePredicates. Each combination returns a lambda that tests the given predicates
 * only when it is itself tested.
 */
package functions;

import org.apache.commons.lang3.function.FailablePredicate;

/** FailablePredicate combinations. */
public final class Predicates {
    /** Both must hold; second is not tested when first fails. */
    public static boolean testCombined(FailablePredicate first, FailablePredicate second, Object value) throws Throwable {
        return first.test(value) && second.test(value);
    }

    public static FailablePredicate and(FailablePredicate first, FailablePredicate other) {
        return value -> testCombined(first, other, value);
    }

    public static FailablePredicate negate(FailablePredicate predicate) {
        return value -> !predicate.test(value);
    }

    public static FailablePredicate or(FailablePredicate first, FailablePredicate other) {
        // Short-circuits: other is tested only when first rejects the value, so an exception from
        // other cannot occur once first accepts.
        return value -> first.test(value) || other.test(value);
    }
}
