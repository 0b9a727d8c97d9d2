package breadcrumbs;

import crash.AnalyticsEventLogger;

/**
 * Logs through the given logger, waiting for each event to be delivered.
 */
public final class BlockingEventLogger {
    public final AnalyticsEventLogger logger;

    public BlockingEventLogger(AnalyticsEventLogger logger) {
        this.logger = logger;
    }
}
