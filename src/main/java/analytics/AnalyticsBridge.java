package analytics;

import breadcrumbs.BlockingEventLogger;
import breadcrumbs.BreadcrumbReceiver;
import handlers.BreadcrumbHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds breadcrumb handlers registered before analytics is available, then the receiver and logger
 * that take over once it is.
 */
public final class AnalyticsBridge {
    public final List<BreadcrumbHandler> pendingHandlers = new ArrayList<>();
    public BreadcrumbReceiver breadcrumbSource;
    public BlockingEventLogger eventLogger;
}
