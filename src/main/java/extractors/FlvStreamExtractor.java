/*
 * Each instance makes its own new FlvExtractor and forwards every extractor call to it.
 */
package extractors;

import com.google.android.exoplayer2.extractor.flv.FlvExtractor;

import extractor.Extractor;
import extractor.ForwardingExtractor;

/**
 * Extracts FLV streams.
 */
public final class FlvStreamExtractor extends ForwardingExtractor implements Extractor {
    public FlvStreamExtractor() {
        super(new FlvExtractor());
    }
}
