package files;

import java.nio.charset.Charset;

/**
 * Naming of stored report files: names start with a fixed-length session id.
 */
public final class FileNameConstants {
    public static final Charset CHARSET = Charset.forName("UTF-8");
    public static final int PREFIX_LENGTH = 35;
}
