/*
 * Tracks playback sessions keyed by random ids, one MediaPeriodInfo per media period seen, and
 * matches event times to them by window index, window sequence number and ad position.
 * getOrCreateMediaPeriodInfo is the shared lookup: it returns the matching entry with the lowest
 * known sequence number or creates a new one. updateCurrentPeriod moves currentPeriodId to the
 * event's period, then calls updatePeriodsFor, which marks entries prepared and finishes the
 * current one through the listener. The listener must be set before either update method runs.
 * getSessionId and updatePeriodsFor synchronize on the tracker; updateCurrentPeriod and the lookup
 * do not.
 */
package app.analytics;

import android.util.Base64;

import java.util.HashMap;
import java.util.Objects;
import java.util.Random;

import org.checkerframework.checker.nullness.qual.RequiresNonNull;

import com.google.android.exoplayer2.util.Util;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource;

/**
 * Keeps a session for each media period of the timeline.
 */
public final class MediaPeriodTracker 
{
    /**
     * Shared by every tracker; supplies the 12 random bytes behind each new session id.
     */
    public static final Random RANDOM = new Random();

    /**
     * Keyed by periodId. Entries are added only in getOrCreateMediaPeriodInfo, and this class
     * never removes them.
     */
    public final HashMap<String, MediaPeriodInfo> periodInfos;
    /**
     * Scratch objects reused by lookups, including updateWindowIndex in MediaPeriodInfo; their
     * contents are valid only right after the call that filled them.
     */
    public final Timeline.Period period;
    public final Timeline.Window window;

    public Timeline timeline;
    public SessionListener listener;
    /**
     * Null until the first event with a non-empty timeline, and set back to null whenever
     * updateCurrentPeriod sees an empty timeline.
     */
    public String currentPeriodId;

    public MediaPeriodTracker() 
    {
        window = new Timeline.Window();
        period = new Timeline.Period();
        periodInfos = new HashMap<>();
        timeline = Timeline.EMPTY;
    }

    /**
     * Returns the session id for the given media period, creating a session if there is none yet.
     */
    public synchronized String getSessionId(Timeline timeline, MediaSource.MediaPeriodId mediaPeriodId) {
        // Resolves the window index from the period uid in the given timeline, overwriting the
        // shared period, then reuses or creates the session for that window and period id.
        return getOrCreateMediaPeriodInfo(timeline.getPeriodByUid(mediaPeriodId.periodUid, period).windowIndex, mediaPeriodId).periodId;
    }

    @RequiresNonNull("listener")
    public void updateCurrentPeriod(AnalyticsListener.EventTime eventTime) {
        if (eventTime.timeline.isEmpty()) {
            // The timeline is empty, so there is no current period.
            currentPeriodId = null;
            return;
        }

        // Read before currentPeriodId is replaced, so it still describes the previous current
        // period for the ad comparison below.
        MediaPeriodInfo currentMediaPeriod = periodInfos.get(currentPeriodId);
        MediaPeriodInfo lastPeriod =
                getOrCreateMediaPeriodInfo(eventTime.windowIndex, eventTime.mediaPeriodId);
        // Set before updatePeriodsFor runs, so that call treats this event's period as current and
        // can finish it.
        currentPeriodId = lastPeriod.periodId;
        updatePeriodsFor(eventTime);

        // Content events and events without a period id stop here; only ads go on to make sure
        // their content period has a session.
        if (eventTime.mediaPeriodId == null || !eventTime.mediaPeriodId.isAd()) {
            return;
        }
        if (currentMediaPeriod != null
                && currentMediaPeriod.windowSequenceNumber == eventTime.mediaPeriodId.windowSequenceNumber
                && currentMediaPeriod.mediaPeriodId != null
                && currentMediaPeriod.mediaPeriodId.adGroupIndex == eventTime.mediaPeriodId.adGroupIndex
                && currentMediaPeriod.mediaPeriodId.adIndexInAdGroup == eventTime.mediaPeriodId.adIndexInAdGroup) {
            // The ad was already the current period.
            return;
        }
        // Make sure the content period of the ad has a session.
        MediaSource.MediaPeriodId periodId =
                new MediaSource.MediaPeriodId(eventTime.mediaPeriodId.periodUid, eventTime.mediaPeriodId.windowSequenceNumber);
        getOrCreateMediaPeriodInfo(eventTime.windowIndex, periodId);
        Objects.requireNonNull(listener);
    }

    /**
     * Ensures there is a session for the period of the event and marks it as prepared and, when it
     * is the current period, as finished.
     */
    public synchronized void updatePeriodsFor(AnalyticsListener.EventTime eventTime) 
    {
        Objects.requireNonNull(listener);

        // An empty timeline leaves every session and currentPeriodId unchanged.
        if (eventTime.timeline.isEmpty()) 
            return;
        
        // Ignore events of periods that the current period has already passed.
        MediaPeriodInfo currentPeriod = periodInfos.get(currentPeriodId);
        MediaSource.MediaPeriodId mediaPeriodId = eventTime.mediaPeriodId;
        // If the current period's sequence number is unknown (-1), an event from any other window
        // is skipped; otherwise an event with a lower sequence number is skipped. For example,
        // with the current period at sequence 5, an event at 4 returns without touching any
        // session.
        if (mediaPeriodId != null && currentPeriod != null
                && (currentPeriod.windowSequenceNumber == -1
                        ? currentPeriod.windowIndex != eventTime.windowIndex
                        : mediaPeriodId.windowSequenceNumber < currentPeriod.windowSequenceNumber)) 
            return;
        
        MediaPeriodInfo eventPeriod = getOrCreateMediaPeriodInfo(eventTime.windowIndex, mediaPeriodId);

        // On a tracker with no current period, the first event that gets here becomes the current
        // period.
        if (currentPeriodId == null)
            currentPeriodId = eventPeriod.periodId;

        if (eventTime.mediaPeriodId != null && eventTime.mediaPeriodId.isAd()) 
        {
            // Ensure a session exists for the content period of the ad.
            MediaSource.MediaPeriodId contentPeriodId =
                    new MediaSource.MediaPeriodId(
                            eventTime.mediaPeriodId.periodUid, eventTime.mediaPeriodId.windowSequenceNumber, eventTime.mediaPeriodId.adGroupIndex);
            MediaPeriodInfo eventContentPeriod =
                    getOrCreateMediaPeriodInfo(eventTime.windowIndex, contentPeriodId);
            if (!eventContentPeriod.prepared) 
            {
                eventContentPeriod.prepared = true;
                eventTime.timeline.getPeriodByUid(eventTime.mediaPeriodId.periodUid, period);
                // The ad group time is relative to its period, so adding the period's position in
                // the window gives a window position in ms, clamped at zero. For example, a group
                // at 30000000 us in a period starting at -5000000 us gives 25000 ms.
                long positionUs = period.getAdGroupTimeUs(eventTime.mediaPeriodId.adGroupIndex);
                long positionMs = 
                        Math.max(0L, Util.usToMs(positionUs) + Util.usToMs(period.positionInWindowUs));
                Objects.requireNonNull(listener);
            }
        }

        if (!eventPeriod.prepared) 
        {
            eventPeriod.prepared = true;
            Objects.requireNonNull(listener);
        }

        // Only the current period is finished, and the finished flag limits onFinish to once per
        // session. The listener must be a SessionMetricsListener, or the cast throws.
        if (eventPeriod.periodId.equals(currentPeriodId)
                && !eventPeriod.finished) 
        {
            eventPeriod.finished = true;
            ((SessionMetricsListener) listener).onFinish(eventTime, eventPeriod.periodId);
        }
    }

    public MediaPeriodInfo getOrCreateMediaPeriodInfo(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) 
    {
        MediaPeriodInfo bestMatch = null;
        long bestMatchPenalty = Long.MAX_VALUE;
        for (MediaPeriodInfo info : periodInfos.values()) 
        {
            // An entry created without a period id learns its sequence number from the first later
            // lookup that names a period in the same window.
            if (info.windowSequenceNumber == -1 && windowIndex == info.windowIndex && mediaPeriodId != null)
                info.windowSequenceNumber = mediaPeriodId.windowSequenceNumber;
            
            // Three cases. Without a period id, only the window index must match. An entry with no
            // stored ad id matches a content id with the same sequence number. An entry that holds
            // an ad id needs the same sequence number, ad group and ad index.
            boolean match =
                    mediaPeriodId == null
                            ? windowIndex == info.windowIndex
                            : info.mediaPeriodId == null
                                    ? (!mediaPeriodId.isAd() && mediaPeriodId.windowSequenceNumber == info.windowSequenceNumber)
                                    : (mediaPeriodId.windowSequenceNumber == info.mediaPeriodId.windowSequenceNumber
                                            && mediaPeriodId.adGroupIndex == info.mediaPeriodId.adGroupIndex
                                            && mediaPeriodId.adIndexInAdGroup == info.mediaPeriodId.adIndexInAdGroup);
            if (match) 
            {
                // The lowest sequence number wins. An entry at -1 always replaces the current
                // best; an equal number replaces it only when both hold ad ids. For example,
                // matches at 3 and then 2 keep 2.
                long penalty = info.windowSequenceNumber;
                if (penalty != -1 && penalty >= bestMatchPenalty) 
                {
                    if (penalty == bestMatchPenalty && bestMatch.mediaPeriodId != null && info.mediaPeriodId != null) 
                        bestMatch = info;
                    
                    continue;
                }
                bestMatch = info;
                bestMatchPenalty = penalty;
            }
        }
        if (bestMatch == null) 
        {
            // A new id is 12 random bytes in URL-safe Base64 with no line breaks, which gives 16
            // characters.
            byte[] bytes = new byte[12];
            RANDOM.nextBytes(bytes);
            String periodId = Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP);
            bestMatch = new MediaPeriodInfo(periodId, windowIndex, mediaPeriodId);
            periodInfos.put(periodId, bestMatch);
        }
        return bestMatch;
    }

    /**
     * Session state for one period. windowSequenceNumber stays -1 until it is known, and prepared
     * and finished only ever go from false to true in this class.
     */
    public final class MediaPeriodInfo 
    {
        public final String periodId;

        public MediaSource.MediaPeriodId mediaPeriodId;
        public int windowIndex;
        public long windowSequenceNumber;
        public boolean finished;
        public boolean prepared;

        public MediaPeriodInfo(String periodId, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) 
        {
            this.periodId = periodId;
            this.windowIndex = windowIndex;
            // -1 marks an unknown sequence number, which getOrCreateMediaPeriodInfo fills in
            // later.
            this.windowSequenceNumber = mediaPeriodId == null ? -1 : mediaPeriodId.windowSequenceNumber;
            // Only ad period ids are stored. A content id leaves mediaPeriodId null, and the
            // matching code treats that entry as a content session.
            if (mediaPeriodId != null && mediaPeriodId.isAd()) 
                this.mediaPeriodId = mediaPeriodId;
        }

        /**
         * Updates the window index, returning whether the update was successful.
         *
         * @param oldTimeline The timeline prior to the update.
         * @param newTimeline The timeline after the update.
         */
        public boolean updateWindowIndex(Timeline oldTimeline, Timeline newTimeline) 
        {
            int newWindowIndex = windowIndex;
            // An index beyond the old timeline's windows is kept if the new timeline has that many
            // windows; otherwise it becomes -1.
            if (newWindowIndex >= oldTimeline.getWindowCount()) 
            {
                newWindowIndex = newTimeline.getWindowCount() > newWindowIndex ? windowIndex : -1;
            } 
            else 
            {
                oldTimeline.getWindow(newWindowIndex, window);
                newWindowIndex = -1;
                // Otherwise the window is followed through its periods: the first period uid still
                // present in the new timeline gives the new window index, and if none is found the
                // index stays -1.
                for (int i = window.firstPeriodIndex; i <= window.lastPeriodIndex; i++) 
                {
                    int newPeriodIndex = newTimeline.getIndexOfPeriod(oldTimeline.getUidOfPeriod(i));
                    if (newPeriodIndex != -1) 
                    {
                        newWindowIndex = newTimeline.getPeriod(newPeriodIndex, period, false).windowIndex;
                        break;
                    }
                }
            }
            windowIndex = newWindowIndex;
            // Fails when the window has vanished, or when a stored ad period's uid is missing from
            // the new timeline.
            return newWindowIndex != -1
                    && (mediaPeriodId == null
                    || newTimeline.getIndexOfPeriod(mediaPeriodId.periodUid) != -1);
        }

        /** Returns whether this period is already finished at the time of the event. */
        public boolean matchesEvent(AnalyticsListener.EventTime eventTime) 
        {
            // An unknown sequence number never counts as passed.
            if (windowSequenceNumber == -1)
                return false;

            // Without an event period id, only the window index is compared, and a different
            // window counts as passed.
            if (eventTime.mediaPeriodId == null)
                return windowIndex != eventTime.windowIndex;

            // An event in a later window sequence means this period lies behind it.
            if (eventTime.mediaPeriodId.windowSequenceNumber > windowSequenceNumber)
                return true;

            // A content entry in the same or a later sequence is not yet passed.
            if (mediaPeriodId == null)
                return false;

            int eventPeriodIndex = eventTime.timeline.getIndexOfPeriod(eventTime.mediaPeriodId.periodUid);
            int mediaPeriodIndex = eventTime.timeline.getIndexOfPeriod(mediaPeriodId.periodUid);
            // For a stored ad in the same sequence, the position of the two periods in the event's
            // timeline decides next.
            if (eventTime.mediaPeriodId.windowSequenceNumber < mediaPeriodId.windowSequenceNumber || eventPeriodIndex < mediaPeriodIndex)
                return false;

            if (eventPeriodIndex > mediaPeriodIndex)
                return true;

            // Ad event: this ad is passed when the event's group is later, or the group is the
            // same and the ad index is later. For example, stored 1/0 against event 1/2 gives
            // true.
            if (eventTime.mediaPeriodId.isAd()) 
            {
                int eventAdGroupIndex = eventTime.mediaPeriodId.adGroupIndex;
                int eventAdIndexInAdGroup = eventTime.mediaPeriodId.adIndexInAdGroup;
                int mediaPeriodIdAdGroupIndex = mediaPeriodId.adGroupIndex;
                if (eventAdGroupIndex > mediaPeriodIdAdGroupIndex)
                    return true;

                return eventAdGroupIndex == mediaPeriodIdAdGroupIndex
                        && eventAdIndexInAdGroup > mediaPeriodId.adIndexInAdGroup;
            }
            // Content event: this ad is passed if there is no upcoming ad group (-1) or the next
            // group comes after the stored one. For example, next group 2 against stored group 1
            // gives true.
            int eventNextAdGroupIndex = eventTime.mediaPeriodId.nextAdGroupIndex;
            return eventNextAdGroupIndex == -1 || eventNextAdGroupIndex > mediaPeriodId.adGroupIndex;
        }
    }
}
