/*
 * Delivers one of two analytics events, chosen by kind. Kind 0 sends an audio input format through
 * both the two-argument and three-argument callbacks. Every other kind sends a completed load with
 * its event info and media load data.
 */
package app.analytics;

import util.ListenerCollection;

public final class ListenerDispatcher implements ListenerCollection.Event
{
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final Object first;
    public final Object second;

    public ListenerDispatcher(AnalyticsListener.EventTime eventTime, Object first, Object second, int kind) 
    {
        this.kind = kind;
        this.eventTime = eventTime;
        this.first = first;
        this.second = second;
    }

    @Override
    public void invoke(Object listener) 
    {
        // first and second are cast only here, so they must match the kind: Format and
        // DecoderReuseEvaluation for 0, LoadEventInfo and MediaLoadData otherwise.
        switch(kind)
        {
            case 0:
                ((AnalyticsListener) listener).onAudioInputFormatChanged(eventTime, (com.google.android.exoplayer2.Format) first);
                ((AnalyticsListener) listener).onAudioInputFormatChanged(eventTime, (com.google.android.exoplayer2.Format) first, (com.google.android.exoplayer2.decoder.DecoderReuseEvaluation) second);
                return;

            default:
                ((AnalyticsListener) listener).onLoadCompleted(eventTime, (com.google.android.exoplayer2.source.LoadEventInfo) first, (com.google.android.exoplayer2.source.MediaLoadData) second);
        }
    }
}
