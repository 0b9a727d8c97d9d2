package handlers;

/**
 * Takes breadcrumbs recorded from analytics events.
 */
public interface BreadcrumbHandler {
}
