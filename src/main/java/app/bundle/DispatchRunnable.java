/*
 * Runs one fixed callback picked by kind, using the two objects given to the constructor. Kind 0
 * reports the start of an exclusive transaction to the query callback held by first. Kinds 1 and
 * any value other than 0 to 2 report a released decoder, named by second, to an audio or a video
 * event dispatcher. Kind 2 delivers keys-loaded to the listener in second, using the window index
 * and media period id of the dispatcher in first.
 */
package app.bundle;

import java.util.ArrayList;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final void run() {
        // Nothing ties first and second to kind when the object is built, so a mismatched pair
        // fails with ClassCastException only when run executes.
        switch (kind) {
            case 0: {
                androidx.room.RoomDatabase.QueryCallback callback = ((InterceptedDatabase) first).queryCallback;
                new ArrayList<>(0);
                // The list of bind arguments is empty because the statement takes no parameters.
                callback.onQuery("BEGIN EXCLUSIVE TRANSACTION", new ArrayList<>(0));
                break;
            }
            case 1: {
                com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher dispatcher = (com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher) first;
                String decoderName = (String) second;
                int api = com.google.android.exoplayer2.util.Util.SDK_INT;
                dispatcher.decoderReleased(decoderName);
                break;
            }
            case 2: {
                final com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher dispatcher = (com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher) this.first;
                ((com.google.android.exoplayer2.drm.DrmSessionEventListener) this.second).onDrmKeysLoaded(dispatcher.windowIndex, dispatcher.mediaPeriodId);
                break;
            }
            default: {
                com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher dispatcher = (com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher) first;
                String decoderName = (String) second;
                int api = com.google.android.exoplayer2.util.Util.SDK_INT;
                dispatcher.decoderReleased(decoderName);
                break;
            }
        }
    }

    public DispatchRunnable(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
