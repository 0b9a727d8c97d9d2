package mediautil;

import com.google.android.exoplayer2.util.Log;

/** ExoPlayer's log. */
public final class MediaLog {
    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
