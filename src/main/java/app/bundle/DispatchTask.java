package app.bundle;

import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;

import java.util.Map;

import org.apache.commons.lang3.concurrent.TimedSemaphore;

/**
 * kind picks the cast for target: 0 is an InterceptedStatement, 1 is ExtractorOutput, 2 is SsMediaSource, and any
 * other value is a TimedSemaphore whose period is ended.
 */
public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((InterceptedStatement) target).queryCallback.onQuery("END TRANSACTION", new java.util.ArrayList<>(0));
                break;
            case 1: {
                // ProgressiveMediaPeriod is package-private; ending its tracks posts its prepare step.
                com.google.android.exoplayer2.extractor.ExtractorOutput period = (com.google.android.exoplayer2.extractor.ExtractorOutput) target;
                period.endTracks();
                break;
            }
            case 2: {
                SsMediaSource source = (SsMediaSource) target;
                // The manifest reload (startLoadingManifest) is private and runs on SsMediaSource's own timer.
                break;
            }
            default:
                // endOfPeriod is protected; the semaphore's own timer runs it.
                TimedSemaphore semaphore = (TimedSemaphore) target;
        }
    }

    /**
     * Argument order is (target, kind).
     */
    public DispatchTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
