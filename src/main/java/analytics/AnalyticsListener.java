package analytics;

import breadcrumbs.BlockingEventLogger;
import breadcrumbs.BreadcrumbReceiver;

/**
 * Listener registered with the analytics connection; passes events to its receiver and logger.
 */
public final class AnalyticsListener {
    public BreadcrumbReceiver breadcrumbReceiver;
    public BlockingEventLogger eventLogger;
}
