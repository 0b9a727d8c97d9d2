/*
 * Holds three Object fields. When dispatched to an analytics listener they are read as an event
 * time, a format and a decoder reuse evaluation, and the listener gets the two-argument video
 * format callback first, then the three-argument one. get and getAsBoolean instead treat first as
 * a bi-function or bi-predicate applied to second and third.
 */
package app.analytics;

import util.ListenerCollection;

import org.apache.commons.lang3.Functions;
import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailableBiPredicate;
import org.apache.commons.lang3.function.FailableBooleanSupplier;

public final class ListenerBatchNotifier implements ListenerCollection.Event, Functions.FailableSupplier, FailableBooleanSupplier 
{
    public final Object first;
    public final Object second;
    public final Object third;

    public ListenerBatchNotifier(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void invoke(Object listener) {
        ((AnalyticsListener) listener).onVideoInputFormatChanged((AnalyticsListener.EventTime) first, (com.google.android.exoplayer2.Format) second);
        ((AnalyticsListener) listener).onVideoInputFormatChanged((AnalyticsListener.EventTime) first, (com.google.android.exoplayer2.Format) second, (com.google.android.exoplayer2.decoder.DecoderReuseEvaluation) third);
    }

    public Object get() {
        return Functions.apply((Functions.FailableBiFunction) first, second, third);
    }

    public boolean getAsBoolean() {
        // Failable.test rethrows any checked exception from the predicate as an unchecked one.
        return Failable.test((FailableBiPredicate) first, second, third);
    }
}
