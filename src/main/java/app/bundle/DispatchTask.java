package app.bundle;

import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;

import java.util.Map;

import org.apache.commons.lang3.concurrent.TimedSemaphore;

/**
 * kind picks the cast for target: 0 is a SessionHolderD, 1 is m_2, 2 is SsMediaSource, and any
 * other value is a TimedSemaphore whose period is ended.
 */
public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((SessionHolderD) target).manager.a();
                break;
            case 1: {
                com.google.android.exoplayer2.source.m_2 period = (com.google.android.exoplayer2.source.m_2) target;
                Map<String, String> x = com.google.android.exoplayer2.source.m_2.m0;
                period.z();
                break;
            }
            case 2: {
                SsMediaSource source = (SsMediaSource) target;
                int k = SsMediaSource.b0;
                source.z();
                break;
            }
            default:
                ((TimedSemaphore) target).endOfPeriod();
        }
    }

    /**
     * Argument order is (target, kind).
     */
    public DispatchTask(Object a, int i) {
        kind = i;
        target = a;
    }
}
