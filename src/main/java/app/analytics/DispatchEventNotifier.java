/*
 * Carries an event time, a payload and a type code, and forwards them to one of three
 * AnalyticsListener callbacks picked by the type code when a listener collection invokes it. The
 * payload is stored as Object and cast only at dispatch, so a payload of the wrong type fails
 * there with a ClassCastException.
 */
package app.analytics;

import com.google.android.exoplayer2.source.MediaLoadData;
import util.ListenerCollection;

public final class DispatchEventNotifier implements ListenerCollection.Event 
{
    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    public final Object payload;

    /**
     * The argument order differs from the field order: event time, then payload, then type code.
     */
    public DispatchEventNotifier(AnalyticsListener.EventTime eventTime, Object payload, int eventType) 
    {
        this.eventType = eventType;
        this.eventTime = eventTime;
        this.payload = payload;
    }

    @Override
    public void invoke(Object listener) 
    {
        // Types 0 and 1 need payload to be MediaLoadData. Any other value, negative ones included,
        // needs DecoderCounters.
        switch (eventType) 
        {
            case 0:
                ((AnalyticsListener) listener).onUpstreamDiscarded(eventTime, (MediaLoadData) payload);
                return;

            case 1:
                ((AnalyticsListener) listener).onDownstreamFormatChanged(eventTime, (MediaLoadData) payload);
                return;

            default:
                ((AnalyticsListener) listener).onAudioEnabled(eventTime, (com.google.android.exoplayer2.decoder.DecoderCounters) payload);
                return;
        }
    }
}
