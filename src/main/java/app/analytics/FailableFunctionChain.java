/*
 * Pairs two Object fields and, depending on the interface a caller uses, reads them as an event
 * time and media metadata, as two event-hub listeners, or as two functional objects to combine.
 * Listener delivery and the double and long accept methods feed the same input to both fields in
 * order. apply, test and run hand the pair to helper classes. The and, or, negate, andThen and
 * compose methods wrap this object, so the result still reads first and second each time it is
 * called.
 */
package app.analytics;

import events.EventData;
import events.EventHub;
import functions.DoubleConsumers;
import functions.FunctionChains;
import functions.LongConsumers;
import functions.Predicates;
import util.ListenerCollection;

import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailableConsumer;
import org.apache.commons.lang3.function.FailableDoubleConsumer;
import org.apache.commons.lang3.function.FailableFunction;
import org.apache.commons.lang3.function.FailableLongConsumer;
import org.apache.commons.lang3.function.FailablePredicate;
import org.apache.commons.lang3.function.FailableRunnable;

public final class FailableFunctionChain implements ListenerCollection.Event, EventHub.Listener, FailableDoubleConsumer,
        FailableFunction, FailableLongConsumer, FailablePredicate, FailableRunnable
{
    public final Object first;
    public final Object second;

    public FailableFunctionChain(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void invoke(Object listener) {
        ((AnalyticsListener) listener).onMediaMetadataChanged((AnalyticsListener.EventTime) first, (com.google.android.exoplayer2.MediaMetadata) second);
    }

    /**
     * first receives the event before second; an exception thrown by first stops delivery to
     * second.
     */
    @Override
    public void onEvent(EventData cueGroup) {
        ((EventHub.Listener) first).onEvent(cueGroup);
        ((EventHub.Listener) second).onEvent(cueGroup);
    }

    @Override
    public void accept(double value) throws Throwable {
        // Both fields must be FailableDoubleConsumer here, or a cast fails before either one runs.
        DoubleConsumers.acceptBoth((FailableDoubleConsumer) first, (FailableDoubleConsumer) second, value);
    }

    @Override
    public void accept(long value) throws Throwable {
        // Both fields must be FailableLongConsumer; the value is passed to the helper unchanged.
        LongConsumers.acceptBoth((FailableLongConsumer) first, (FailableLongConsumer) second, value);
    }

    public FailablePredicate and(FailablePredicate failablePredicate) {
        return Predicates.and(this, failablePredicate);
    }

    public FailableDoubleConsumer andThen(FailableDoubleConsumer failableDoubleConsumer) {
        return DoubleConsumers.andThen(this, failableDoubleConsumer);
    }

    public FailableFunction andThen(FailableFunction failableFunction) {
        return FunctionChains.andThen(this, failableFunction);
    }

    public FailableLongConsumer andThen(FailableLongConsumer failableLongConsumer) {
        return LongConsumers.andThen(this, failableLongConsumer);
    }

    public Object apply(Object obj) throws Throwable {
        // Both fields must be FailableFunction here; FunctionChains.applyChained decides how their
        // results are combined.
        return FunctionChains.applyChained((FailableFunction) first, (FailableFunction) second, obj);
    }

    public FailableFunction compose(FailableFunction failableFunction) {
        return FunctionChains.compose(this, failableFunction);
    }

    public FailablePredicate negate() {
        return Predicates.negate(this);
    }

    public FailablePredicate or(FailablePredicate failablePredicate) {
        return Predicates.or(this, failablePredicate);
    }

    public void run() {
        // Here first is a consumer and second is the value it receives; Failable.accept rethrows a
        // checked failure as an unchecked one.
        Failable.accept((FailableConsumer) first, second);
    }

    public boolean test(Object obj) throws Throwable {
        // Both fields must be FailablePredicate; Predicates.testCombined sets the combining rule.
        return Predicates.testCombined((FailablePredicate) first, (FailablePredicate) second, obj);
    }
}
