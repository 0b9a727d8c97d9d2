/*
 * Pairs two captured objects, first and second, and reads them differently per interface. They can
 * be two predicates combined through BiPredicates or IntPredicates, an EventTime and
 * PlaybackException for error callbacks, PlaybackAnalytics and a Player for events, or a
 * ServiceHolder and TransportTarget for a store query. The nested Negation lets negate() return
 * one object that satisfies both predicate interfaces. Throwables from the predicate tests are
 * rethrown as they are, without wrapping.
 */
package app.bridge;

import app.analytics.AnalyticsListener;
import app.analytics.PlaybackAnalytics;
import guard.SectionGuard;
import com.google.android.exoplayer2.util.FlagSet;
import listeners.ListenerList;
import predicates.BiPredicates;
import predicates.IntPredicates;
import transport.TransportTarget;

import com.google.android.exoplayer2.Player;

import org.apache.commons.lang3.function.FailableBiPredicate;
import org.apache.commons.lang3.function.FailableIntPredicate;

// Holds two captured objects: composed predicates, a listener event source, or
// a store query; `type` selects the listener callback in dispatch.
public final class CombinedPredicate
    implements SectionGuard.Section, ListenerList.FlagsEvent, ListenerList.Event, FailableBiPredicate, FailableIntPredicate {
    /**
     * dispatch calls onPlayerError for type 2 and onPlayerErrorChanged for any other value. No other method reads type.
     */
    public final int type;
    /**
     * Cast per method; each method assumes the instance was built with the pair it needs.
     */
    public final Object first;
    public final Object second;

    @Override
    public final void dispatch(Object listener) {
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        switch (this.type) {
            case 2: {
                analyticsListener.onPlayerError((AnalyticsListener.EventTime) first, (com.google.android.exoplayer2.PlaybackException) second);
                return;
            }
            default: {
                analyticsListener.onPlayerErrorChanged((AnalyticsListener.EventTime) first, (com.google.android.exoplayer2.PlaybackException) second);
                return;
            }
        }
    }

    /**
     * The listener-set event's name for dispatch.
     */
    @Override
    public final void attachPlayer(Object listener) {
        dispatch(listener);
    }

    public CombinedPredicate(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override // FailableBiPredicate<?, ?>
    public final FailableBiPredicate and(FailableBiPredicate predicate) {
        // BiPredicates.and receives this instance as the left operand and the argument as the
        // right.
        return BiPredicates.and(this, predicate);
    }

    @Override // FailableIntPredicate<?>
    public final FailableIntPredicate and(FailableIntPredicate predicate) {
        return IntPredicates.and(this, predicate);
    }

    @Override
    public final void accept(Object eventListener, FlagSet flags) {
        PlaybackAnalytics analytics = (PlaybackAnalytics) this.first;
        Player player = (Player) this.second;
        AnalyticsListener listener = (AnalyticsListener) eventListener;
        // The listener's Events combine the flag set with the analytics' eventData, and are passed
        // with the captured player to onEvents.
        AnalyticsListener.Events events = new AnalyticsListener.Events(flags, analytics.eventData);
        listener.onEvents(player, events);
    }

    @Override
    public final Object compute() {
        ServiceHolder holder = (ServiceHolder) this.first;
        TransportTarget context = (TransportTarget) this.second;
        // Section body: the result says whether the event store has pending events for the
        // captured transport target.
        return holder.eventStore.hasPendingEvents(context);
    }

    public final FailableBiPredicate negateBiPredicate() {
        // Returns a plain bi-predicate from BiPredicates, not a Negation, so it cannot hand this
        // instance back.
        return BiPredicates.negate(this);
    }

    @Override // FailableIntPredicate<?>
    public final Negation negate() {
        // Builds a new Negation on each call; its negate returns this same instance, so negating
        // twice gives the original object.
        return new Negation(this);
    }

    /**
     * Both predicate interfaces declare negate() with different return types, so the negation is
     * one object that is both.
     */
    public static final class Negation implements FailableBiPredicate, FailableIntPredicate {
        /**
         * Each test method returns the opposite of this predicate's result.
         */
        public final CombinedPredicate predicate;

        Negation(CombinedPredicate predicate) {
            this.predicate = predicate;
        }

        @Override
        public boolean test(int value) {
            // Exceptions from the wrapped test propagate unchanged.
            return !predicate.test(value);
        }

        @Override
        public boolean test(Object left, Object right) {
            return !predicate.test(left, right);
        }

        @Override
        public CombinedPredicate negate() {
            return predicate;
        }
    }

    @Override // FailableBiPredicate<?, ?>
    public final FailableBiPredicate or(FailableBiPredicate predicate) {
        return BiPredicates.or(this, predicate);
    }

    @Override // FailableIntPredicate<?>
    public final FailableIntPredicate or(FailableIntPredicate predicate) {
        return IntPredicates.or(this, predicate);
    }

    @Override // FailableIntPredicate
    public final boolean test(int value) {
        try {
            FailableIntPredicate first = (FailableIntPredicate) this.first;
            FailableIntPredicate realSecond = (FailableIntPredicate) this.second;
            // Both captured objects must be FailableIntPredicate; otherwise the cast throws
            // ClassCastException, which the catch rethrows as is.
            return IntPredicates.evaluate(first, realSecond, value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override // FailableBiPredicate<?, ?>
    public final boolean test(Object left, Object right) {
        try {
            FailableBiPredicate first = (FailableBiPredicate) this.first;
            FailableBiPredicate realSecond = (FailableBiPredicate) this.second;
            // Same as the int form, but with two bi-predicates evaluated on left and right.
            return BiPredicates.evaluate(first, realSecond, left, right);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown whether checked
        // or not, and the method never returns normally.
        throw (T) thrown;
    }
}
