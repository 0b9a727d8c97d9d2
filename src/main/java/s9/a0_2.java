package s9;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The charset crash reports are written in.
 */
public final class a0_2 {
    public static final Charset a = StandardCharsets.UTF_8;
}
