package app.analytics;

/** A session listener told when a session has finished. */
public interface SessionMetricsListener extends SessionListener {
    default void onFinish(AnalyticsListener.EventTime eventTime, String sessionId) {
        onSessionFinished(eventTime, sessionId, false);
    }
}
