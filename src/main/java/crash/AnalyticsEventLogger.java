package crash;

import measurement.AnalyticsConnection;

/**
 * Logs crash events to analytics through the connection.
 */
public final class AnalyticsEventLogger {
    public final AnalyticsConnection connection;

    public AnalyticsEventLogger(AnalyticsConnection connection) {
        this.connection = connection;
    }
}
