package bufferio;

import okio.Source;

public final class BufferIo {
    // A buffered reader over source
    public static BufferedSourceImpl buffer(Source source) {
        return new BufferedSourceImpl(source);
    }
}
