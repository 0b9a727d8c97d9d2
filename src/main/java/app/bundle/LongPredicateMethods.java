package app.bundle;

import org.apache.commons.lang3.function.FailableLongPredicate;

/**
 * FailableLongPredicate's methods, for merged classes that can't implement it: another Failable
 * interface they implement declares negate() with a different return type.
 */
public interface LongPredicateMethods {
    boolean test(long value) throws Throwable;

    FailableLongPredicate and(FailableLongPredicate other);

    FailableLongPredicate or(FailableLongPredicate other);

    default FailableLongPredicate negate_2() {
        return t -> !test(t);
    }
}
