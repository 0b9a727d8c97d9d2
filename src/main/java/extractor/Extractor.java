package extractor;

/**
 * ExoPlayer's Extractor, under the name these factories use.
 */
public interface Extractor extends com.google.android.exoplayer2.extractor.Extractor {
}
