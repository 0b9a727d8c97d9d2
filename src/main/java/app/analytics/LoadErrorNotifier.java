/*
 * Captures the five values of a load error: the event time, the load info, the media data, the
 * IOException and whether the load was canceled. It hands them unchanged to onLoadError of each
 * listener it is invoked with. All fields are final, so one instance can be delivered to several
 * listeners with identical data.
 */
package app.analytics;

import java.io.IOException;

import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import util.ListenerCollection;

public final class LoadErrorNotifier implements ListenerCollection.Event 
{
    public final AnalyticsListener.EventTime eventTime;
    public final LoadEventInfo loadEventInfo;
    public final MediaLoadData mediaLoadData;
    public final IOException error;
    public final boolean wasCanceled;

    public LoadErrorNotifier(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) 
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
        ((AnalyticsListener) listener).onLoadError(eventTime, loadEventInfo, mediaLoadData, error, wasCanceled);
    }
}
