/*
 * Event holding an event time, a boolean and an int, delivered to onPlayerStateChanged as the
 * play-when-ready flag and the playback state; the positionMs field is what is passed as that
 * state.
 */
package app.analytics;

import util.ListenerCollection;

public final class SeekNotifier implements ListenerCollection.Event 
{
    public final AnalyticsListener.EventTime eventTime;
    public final boolean flag;
    public final int positionMs;

    public SeekNotifier(AnalyticsListener.EventTime eventTime, boolean flag, int positionMs) {
        this.eventTime = eventTime;
        this.flag = flag;
        this.positionMs = positionMs;
    }

    @Override
    public void invoke(Object listener) {
        ((AnalyticsListener) listener).onPlayerStateChanged(eventTime, flag, positionMs);
    }
}
