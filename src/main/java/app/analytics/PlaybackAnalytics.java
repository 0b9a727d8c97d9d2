package app.analytics;

import android.util.SparseArray;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

/** Analytics collector state: the latest event time of each event type. */
public final class PlaybackAnalytics {
    public final SparseArray<AnalyticsListener.EventTime> eventData = new SparseArray<>();
}
