/*
 * Event holding an event time and a boolean, which it passes unchanged to a listener's
 * onShuffleModeChanged callback as the new shuffle state.
 */
package app.analytics;

import util.ListenerCollection;

public final class ReleaseNotifier implements ListenerCollection.Event
{
    public final AnalyticsListener.EventTime eventTime;
    public final boolean flag;

    public ReleaseNotifier(AnalyticsListener.EventTime eventTime, boolean flag) {
        this.eventTime = eventTime;
        this.flag = flag;
    }

    @Override
    public void invoke(Object listener) {
        ((AnalyticsListener) listener).onShuffleModeChanged(eventTime, flag);
    }
}
