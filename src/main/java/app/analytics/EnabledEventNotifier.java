/*
 * Passes one event time and one boolean to a listener, calling onLoadingChanged first and then
 * onIsLoadingChanged with the same values, so both callbacks see the change.
 */
package app.analytics;

import util.ListenerCollection;

public final class EnabledEventNotifier implements ListenerCollection.Event
{
    public final AnalyticsListener.EventTime eventTime;
    public final boolean enabled;

    public EnabledEventNotifier(AnalyticsListener.EventTime eventTime, boolean enabled) 
    {
        this.eventTime = eventTime;
        this.enabled = enabled;
    }

    @Override
    public void invoke(Object listener) 
    {
        ((AnalyticsListener) listener).onLoadingChanged(eventTime, enabled);
        ((AnalyticsListener) listener).onIsLoadingChanged(eventTime, enabled);
    }
}
