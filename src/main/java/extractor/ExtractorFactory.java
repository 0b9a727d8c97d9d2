package extractor;

import android.net.Uri;

import java.util.Map;

/**
 * ExoPlayer's ExtractorsFactory. A factory overrides either createExtractors() or extractorsForUri;
 * each form calls the other.
 */
public interface ExtractorFactory extends com.google.android.exoplayer2.extractor.ExtractorsFactory {
    @Override
    default com.google.android.exoplayer2.extractor.Extractor[] createExtractors() {
        return extractorsForUri(null, null);
    }

    default com.google.android.exoplayer2.extractor.Extractor[] extractorsForUri(Uri uri, Map map) {
        return createExtractors();
    }
}
