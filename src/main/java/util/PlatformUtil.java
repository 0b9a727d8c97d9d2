package util;

import com.google.android.exoplayer2.util.Util;

/** ExoPlayer's platform and time helpers. */
public final class PlatformUtil {
    public static final int SDK_INT = Util.SDK_INT;

    /** Microseconds to milliseconds; C.TIME_UNSET and end of source stay as they are. */
    public static long toMillis(long timeUs) {
        return Util.usToMs(timeUs);
    }
}
