package extractor;

/**
 * An ExoPlayer Extractor for a container format.
 */
public interface ContainerExtractor extends com.google.android.exoplayer2.extractor.Extractor {
}
