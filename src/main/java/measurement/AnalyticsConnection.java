package measurement;

import analytics.AnalyticsListener;

/**
 * Connection to the analytics service. registerListener returns null when the origin already has a
 * listener.
 */
public interface AnalyticsConnection {
    Registration registerListener(String origin, AnalyticsListener listener);

    interface Registration {
    }
}
