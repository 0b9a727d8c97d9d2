package predicates;

import org.apache.commons.lang3.function.FailablePredicate;

import functions.Predicates;

/** FailablePredicate combinations, for adapters that test through a target predicate. */
public final class PredicateOps {
    public static FailablePredicate andOf(FailablePredicate first, FailablePredicate other) {
        return Predicates.and(first, other);
    }

    public static FailablePredicate negationOf(FailablePredicate predicate) {
        return Predicates.negate(predicate);
    }

    public static FailablePredicate orOf(FailablePredicate first, FailablePredicate other) {
        return Predicates.or(first, other);
    }

    public static boolean testWith(FailablePredicate predicate, Object value) throws Throwable {
        return predicate.test(value);
    }
}
