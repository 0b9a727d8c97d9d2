package breadcrumbs;

import handlers.BreadcrumbHandler;

/**
 * Receives analytics events as breadcrumbs and hands them to its registered handler.
 */
public final class BreadcrumbReceiver {
    public BreadcrumbHandler handler;

    public void registerHandler(BreadcrumbHandler handler) {
        this.handler = handler;
    }
}
