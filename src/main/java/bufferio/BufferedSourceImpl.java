package bufferio;

import java.io.IOException;

import okio.Buffer;
import okio.Source;

/**
 * A source with its read buffer.
 */
public final class BufferedSourceImpl {
    public final Buffer buffer = new Buffer();
    public final Source source;

    public BufferedSourceImpl(Source source) {
        this.source = source;
    }

    public String readUtf8() throws IOException {
        buffer.writeAll(source);
        return buffer.readUtf8();
    }
}
