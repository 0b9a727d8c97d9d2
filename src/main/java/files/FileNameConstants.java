package files;

/**
 * Naming of stored report files: names start with a fixed-length session id.
 */
public final class FileNameConstants {
    public static final int PREFIX_LENGTH = 35;
}
