package app.bundle;

import java.util.ArrayList;

/**
 * kind decides how first and second are cast when the task runs. A mismatched pair fails with
 * ClassCastException inside run(), not at construction.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                androidx.room.RoomDatabase.QueryCallback fr = ((SessionHolderB) first).manager;
                new ArrayList<>(0);
                fr.onQuery("BEGIN EXCLUSIVE TRANSACTION", new ArrayList<>(0));
                break;
            }
            case 1: {
                com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher alfa = (com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher) first;
                String str = (String) second;
                int api = com.google.android.exoplayer2.util.Util.SDK_INT;
                alfa.decoderReleased(str);
                break;
            }
            case 2: {
                final com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher gd = (com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher) this.first;
                ((com.google.android.exoplayer2.drm.DrmSessionEventListener) this.second).onDrmKeysLoaded(gd.windowIndex, gd.mediaPeriodId);
                break;
            }
            // Every kind other than 0, 1 and 2 lands here.
            default: {
                com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher alfa = (com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher) first;
                String str = (String) second;
                int api = com.google.android.exoplayer2.util.Util.SDK_INT;
                alfa.decoderReleased(str);
                break;
            }
        }
    }

    /**
     * Argument order is (first, second, kind), unlike the field order.
     */
    public DispatchRunnable(Object a, Object b, int i) {
        kind = i;
        first = a;
        second = b;
    }
}
