package encoding;

import com.google.common.base.Charsets;

import java.nio.charset.Charset;

/** The charset DVB section text is read in. */
public final class TextCharsets {
    public static final Charset DEFAULT_CHARSET = Charsets.US_ASCII;
}
