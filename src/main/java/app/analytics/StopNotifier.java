/*
 * Event holding an event time, a boolean and an int reason, passed unchanged to
 * onPlayWhenReadyChanged so the listener gets the new play-when-ready value with the code for why
 * it changed.
 */
package app.analytics;

import util.ListenerCollection;

public final class StopNotifier implements ListenerCollection.Event
{
    public final AnalyticsListener.EventTime eventTime;
    public final boolean flag;
    public final int reason;

    public StopNotifier(AnalyticsListener.EventTime eventTime, boolean flag, int reason) {
        this.eventTime = eventTime;
        this.flag = flag;
        this.reason = reason;
    }

    @Override
    public void invoke(Object listener) {
        ((AnalyticsListener) listener).onPlayWhenReadyChanged(eventTime, flag, reason);
    }
}
