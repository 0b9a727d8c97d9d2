/*
 * Event holding an event time and a boolean, which it reports unchanged through onIsPlayingChanged
 * to each listener it is invoked with.
 */
package app.analytics;

import util.ListenerCollection;

public final class PlaybackStartNotifier implements ListenerCollection.Event
{
    public final AnalyticsListener.EventTime eventTime;
    public final boolean flag;

    public PlaybackStartNotifier(AnalyticsListener.EventTime eventTime, boolean flag) {
        this.eventTime = eventTime;
        this.flag = flag;
    }

    @Override
    public void invoke(Object listener) {
        ((AnalyticsListener) listener).onIsPlayingChanged(eventTime, flag);
    }
}
