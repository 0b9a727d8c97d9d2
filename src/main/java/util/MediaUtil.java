package util;

import com.google.android.exoplayer2.util.Util;

import java.util.Locale;

/** ExoPlayer's Util members the track-name copy reads. */
public final class MediaUtil {
    public static final int SDK_INT = Util.SDK_INT;

    public static Locale getDefaultLocale() {
        return Util.getDefaultDisplayLocale();
    }
}
