package app.analytics;

import source.LoadData;
import util.ListenerCollection;

public final class DispatchEventNotifier implements ListenerCollection.Event 
{
    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    public final Object payload;

    public DispatchEventNotifier(AnalyticsListener.EventTime eventTime, Object payload, int eventType) 
    {
        this.eventType = eventType;
        this.eventTime = eventTime;
        this.payload = payload;
    }

    @Override
    public void invoke(Object listener) 
    {
        // Type 0 calls i0, and type 1 needs payload to be LoadData. Any other value, negative ones
        // included, calls e then k.
        switch (eventType) 
        {
            case 0:
                ((AnalyticsListener) listener).i0();
                return;

            case 1:
                ((AnalyticsListener) listener).m0(eventTime, (LoadData)payload);
                return;

            default:
                ((AnalyticsListener) listener).e();
                ((AnalyticsListener) listener).k();
                return;
        }
    }
}
