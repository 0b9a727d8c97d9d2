package util;

import com.google.android.exoplayer2.util.MimeTypes;

/** ExoPlayer's MimeTypes members the track-name copy reads. */
public final class MimeUtil {
    public static int getTrackType(String mimeType) {
        return MimeTypes.getTrackType(mimeType);
    }

    public static String getVideoCodecName(String codecs) {
        return MimeTypes.getVideoMediaMimeType(codecs);
    }

    public static String getAudioCodecName(String codecs) {
        return MimeTypes.getAudioMediaMimeType(codecs);
    }
}
