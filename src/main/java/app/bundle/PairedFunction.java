/*
 * Pairs two objects, first and second, and reads them differently depending on which interface the
 * instance is called through. As a mapper it runs first as an SQL statement with second as bind
 * arguments on a Database; as a listener event it reports a DRM session to an AnalyticsListener;
 * as a bi-function or predicate it combines first and second as two functions. The and, or, negate
 * and andThen combinators hand this instance to shared default helpers, and checked exceptions
 * from the combined calls leave unchecked through rethrow.
 */
package app.bundle;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import defaults.BiFunctionDefaults;
import defaults.DoublePredicateDefaults;
import defaults.LongPredicateDefaults;
import mapping.Mapper;
import sqlite.Database;
import util.ListenerCollection;

import org.apache.commons.lang3.function.FailableBiFunction;
import org.apache.commons.lang3.function.FailableDoublePredicate;
import org.apache.commons.lang3.function.FailableFunction;
import org.apache.commons.lang3.function.FailableLongPredicate;

public final class PairedFunction implements Mapper, ListenerCollection.Event, FailableBiFunction, FailableDoublePredicate,
        LongPredicateMethods {
    public final Object second;
    public final Object first;

    @Override
    public final Object apply(Object obj) {
        ((Database) obj).execSQL((String) this.first, (Object[]) this.second);
        return null;
    }

    @Override
    public final void invoke(Object obj) {
        AnalyticsListener listener = (AnalyticsListener) obj;
        listener.onDrmSessionAcquired((AnalyticsListener.EventTime) this.first);
        // Both overloads are called so a listener overriding either one receives the event; second
        // must be a non-null Integer, since it is unboxed to int.
        listener.onDrmSessionAcquired((AnalyticsListener.EventTime) this.first, (Integer) this.second);
    }

    public PairedFunction(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final FailableBiFunction andThen(FailableFunction failableFunction) {
        return BiFunctionDefaults.andThen(this, failableFunction);
    }

    @Override
    public final FailableDoublePredicate and(FailableDoublePredicate failableDoublePredicate) {
        return DoublePredicateDefaults.and(this, failableDoublePredicate);
    }

    @Override
    public final FailableLongPredicate and(FailableLongPredicate failableLongPredicate) {
        return LongPredicateDefaults.and(this, failableLongPredicate);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    @Override
    public final Object apply(Object t, Object u) {
        try {
            // Here first must be a FailableBiFunction and second a FailableFunction, unlike the
            // String and array the mapper path expects.
            return BiFunctionDefaults.applyThen((FailableBiFunction) this.first, (FailableFunction) this.second, t, u);
        } catch (Throwable th) {
            rethrow(th);
            // Never reached, as rethrow always throws; it only lets the compiler accept the
            // missing return value.
            throw null;
        }
    }

    @Override
    public final FailableDoublePredicate negate() {
        return DoublePredicateDefaults.negate(this);
    }

    public final FailableLongPredicate negateLong() {
        return LongPredicateDefaults.negate(this);
    }

    @Override
    public final FailableDoublePredicate or(FailableDoublePredicate failableDoublePredicate) {
        return DoublePredicateDefaults.or(this, failableDoublePredicate);
    }

    @Override
    public final FailableLongPredicate or(FailableLongPredicate failableLongPredicate) {
        return LongPredicateDefaults.or(this, failableLongPredicate);
    }

    @Override
    public final boolean test(double value) {
        try {
            return DoublePredicateDefaults.testBoth((FailableDoublePredicate) this.first, (FailableDoublePredicate) this.second, value);
        } catch (Throwable th) {
            rethrow(th);
            throw null;
        }
    }

    @Override
    public final boolean test(long value) {
        try {
            return LongPredicateDefaults.testBoth((FailableLongPredicate) this.first, (FailableLongPredicate) this.second, value);
        } catch (Throwable th) {
            rethrow(th);
            throw null;
        }
    }
}
