package formats;

import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;

import extractor.ContainerExtractor;
import extractor.ForwardingExtractor;

/**
 * Extracts MP3 streams, with the given Mp3Extractor flags.
 */
public final class Mp3StreamExtractor extends ForwardingExtractor implements ContainerExtractor {
    public Mp3StreamExtractor(int flags) {
        super(new Mp3Extractor(flags));
    }
}
