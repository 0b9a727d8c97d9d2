package app.analytics;

import com.google.android.exoplayer2.analytics.PlaybackSessionManager;

/** Told about the sessions MediaPeriodTracker keeps. */
public interface SessionListener extends PlaybackSessionManager.Listener {
}
