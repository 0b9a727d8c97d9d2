/*
 * Passes an event time and a boolean to a listener's onSkipSilenceEnabledChanged callback; the
 * isLoading field is the value reported as the skip-silence state.
 */
package app.analytics;

import util.ListenerCollection;

public final class LoadingChangedNotifier implements ListenerCollection.Event 
{
    public final AnalyticsListener.EventTime eventTime;
    public final boolean isLoading;

    public LoadingChangedNotifier(AnalyticsListener.EventTime eventTime, boolean isLoading) 
    {
        this.eventTime = eventTime;
        this.isLoading = isLoading;
    }

    @Override
    public void invoke(Object listener) 
    {
        ((AnalyticsListener) listener).onSkipSilenceEnabledChanged(eventTime, isLoading);
    }
}
