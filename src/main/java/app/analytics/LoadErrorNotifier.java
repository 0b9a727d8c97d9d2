package app.analytics;

import java.io.IOException;

import source.LoadData;
import source.LoadInfo;
import util.ListenerCollection;

/**
 * Holds the details of a failed or canceled load. On invoke, only the media load data is passed
 * on, through N.
 */
public final class LoadErrorNotifier implements ListenerCollection.Event 
{
    public final AnalyticsListener.EventTime eventTime;
    public final LoadInfo loadEventInfo;
    public final LoadData mediaLoadData;
    public final IOException error;
    public final boolean wasCanceled;

    public LoadErrorNotifier(AnalyticsListener.EventTime eventTime, LoadInfo loadEventInfo, LoadData mediaLoadData, IOException error, boolean wasCanceled) 
    {
        this.eventTime = eventTime;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
        this.error = error;
        this.wasCanceled = wasCanceled;
    }

    @Override
    public void invoke(Object listener) 
    {
        ((AnalyticsListener) listener).N(mediaLoadData);
    }
}
