/*
 * Holds two Object fields whose meaning depends on the interface in use. In invoke they are an
 * event time and playback parameters; in accept they are two bi-consumers; in run they are a
 * consumer and its argument.
 */
package app.analytics;

import util.ListenerCollection;

import org.apache.commons.lang3.Functions;
import org.apache.commons.lang3.function.FailableBiConsumer;

public final class FailableConsumerPair implements ListenerCollection.Event, FailableBiConsumer, Functions.FailableRunnable
{
    public final Object first;
    public final Object second;

    public FailableConsumerPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void invoke(Object listener) {
        ((AnalyticsListener) listener).onPlaybackParametersChanged((AnalyticsListener.EventTime) first, (com.google.android.exoplayer2.PlaybackParameters) second);
    }

    /**
     * Runs first, then second, with the same arguments; if first throws, second is not called.
     */
    @Override
    public void accept(Object t, Object u) throws Throwable {
        ((FailableBiConsumer) first).accept(t, u);
        ((FailableBiConsumer) second).accept(t, u);
    }

    public FailableBiConsumer andThen(FailableBiConsumer failableBiConsumer) {
        return FailableBiConsumer.super.andThen(failableBiConsumer);
    }

    public void run() {
        Functions.accept((Functions.FailableConsumer) first, second);
    }
}
