/*
 * Acts as one shared function object for many unrelated callback types, exposed through six static
 * instances. Apart from fromBundle, the methods ignore kind. The predicates always answer false,
 * the int function returns the library's no-op result, apply(Object) returns null, the span size
 * is fixed at 3, and accept rethrows the throwable it is given. Checked exceptions from library
 * calls pass through rethrow unwrapped, so callers see the original exception type.
 */
package app.bundle;

import android.os.Bundle;

import com.google.android.exoplayer2.PlaybackException;

import org.apache.commons.lang3.Functions;
import org.apache.commons.lang3.function.FailableIntFunction;
import org.apache.commons.lang3.function.FailableLongPredicate;
import org.apache.commons.lang3.function.FailablePredicate;

/**
 * Implements several unrelated interfaces. Only fromBundle(Bundle) reads kind: 2 builds a
 * PlaybackException, and every other value builds trackselection.TrackSelectionParameters from the bundle.
 */
public final class FunctionalAdapter implements androidx.arch.core.util.Function, com.google.android.exoplayer2.Bundleable.Creator, com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback,
        Functions.FailableConsumer, FailableIntFunction, LongPredicateMethods, FailablePredicate {
    /**
     * This is the only static instance with kind 2, so it is the only one whose fromBundle
     * restores a PlaybackException.
     */
    public static final FunctionalAdapter errorParser = new FunctionalAdapter(2);
    public final int kind;
    public static final FunctionalAdapter bundleParser = new FunctionalAdapter(4);
    public static final FunctionalAdapter flagParser = new FunctionalAdapter(5);
    public static final FunctionalAdapter rangeParser = new FunctionalAdapter(6);
    public static final FunctionalAdapter trackParser = new FunctionalAdapter(7);
    public static final FunctionalAdapter configParser = new FunctionalAdapter(8);

    @Override
    public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Fixed at 3 whatever the grid's total span count, position or item count.
        return 3;
    }

    @Override
    public final void accept(Object error) {
        // A non-Throwable argument fails at the cast with ClassCastException; a Throwable, checked
        // or not, is thrown again as it is.
        Functions.rethrow((Throwable) error);
    }

    @Override
    public final FailableLongPredicate and(FailableLongPredicate predicate) {
        // There are two and overloads because the class is both a long predicate and an object
        // predicate; this one is chosen when the argument is a FailableLongPredicate.
        return defaults.LongPredicateDefaults.and(this, predicate);
    }

    @Override
    public final FailablePredicate and(FailablePredicate predicate) {
        return FailablePredicate.super.and(predicate);
    }

    @Override
    public final Object apply(int value) {
        try {
            // NOP yields null for every int, so this adapter maps every value to null.
            return FailableIntFunction.NOP.apply(value);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public final Object apply(Object data) {
        androidx.sqlite.db.SupportSQLiteDatabase source = (androidx.sqlite.db.SupportSQLiteDatabase) data;
        return null;
    }

    @Override
    public final com.google.android.exoplayer2.Bundleable fromBundle(Bundle bundle) {
        try {
            switch (kind) {
                case 2:
                    return PlaybackException.CREATOR.fromBundle(bundle);
                default: {
                    com.google.android.exoplayer2.trackselection.TrackSelectionParameters defaults = com.google.android.exoplayer2.trackselection.TrackSelectionParameters.DEFAULT_WITHOUT_CONTEXT;
                    return com.google.android.exoplayer2.trackselection.TrackSelectionParameters.fromBundle(bundle);
                }
            }
        } catch (Throwable e) {
            // A failure inside a creator reaches the caller as the same exception, not wrapped in
            // a RuntimeException.
            throw rethrow(e);
        }
    }

    // Negation for the long predicate; the plain negate() below belongs to FailablePredicate.
    public final FailableLongPredicate negateLong() {
        return defaults.LongPredicateDefaults.negate(this);
    }

    @Override
    public final FailablePredicate negate() {
        return FailablePredicate.super.negate();
    }

    @Override
    public final FailableLongPredicate or(FailableLongPredicate predicate) {
        return defaults.LongPredicateDefaults.or(this, predicate);
    }

    @Override
    public final FailablePredicate or(FailablePredicate predicate) {
        return FailablePredicate.super.or(predicate);
    }

    @Override
    public final boolean test(long value) {
        try {
            // Delegates to the library constant that answers false for every value, so test(5L)
            // gives false.
            return FailableLongPredicate.FALSE.test(value);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public final boolean test(Object value) {
        try {
            return FailablePredicate.FALSE.test(value);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public FunctionalAdapter(int kind) {
        this.kind = kind;
    }

    // Rethrows any throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Declaring a RuntimeException return lets callers write throw rethrow(e), which the
        // compiler accepts as a throw. Because of erasure the cast to T has no effect at runtime,
        // so the original throwable propagates.
        throw (T) thrown;
    }
}
