/*
 * Forwards an event time, a session id and two long values to onVideoDecoderInitialized twice. The
 * three-argument form, which gets only bufferedPositionMs, is called first; then the four-argument
 * form gets both longs, so positionMs reaches only that second call.
 */
package app.analytics;

import util.ListenerCollection;

public final class PeriodEventNotifier implements ListenerCollection.Event 
{
    public final AnalyticsListener.EventTime eventTime;
    public final String sessionId;
    public final long positionMs;
    public final long bufferedPositionMs;

    public PeriodEventNotifier(AnalyticsListener.EventTime eventTime, String sessionId, long positionMs, long bufferedPositionMs) 
    {
        this.eventTime = eventTime;
        this.sessionId = sessionId;
        this.positionMs = positionMs;
        this.bufferedPositionMs = bufferedPositionMs;
    }

    @Override
    public void invoke(Object listener) 
    {
        ((AnalyticsListener) listener).onVideoDecoderInitialized(eventTime, sessionId, bufferedPositionMs);
        ((AnalyticsListener) listener).onVideoDecoderInitialized(eventTime, sessionId, positionMs, bufferedPositionMs);
    }
}
