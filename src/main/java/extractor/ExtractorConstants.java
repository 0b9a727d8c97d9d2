package extractor;

/**
 * Flags the extractor factories start from.
 */
public final class ExtractorConstants {
    public static final int DEFAULT_FLAGS = 0;
}
