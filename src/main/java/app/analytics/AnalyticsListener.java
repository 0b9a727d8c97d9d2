package app.analytics;

/** ExoPlayer's analytics listener, as the copied event lambdas in this package name it. */
public interface AnalyticsListener extends com.google.android.exoplayer2.analytics.AnalyticsListener {
}
