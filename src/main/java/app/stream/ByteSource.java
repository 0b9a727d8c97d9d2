/*
 * Closeable byte range of known length that opens streams over a chosen offset and byte count.
 */
package app.stream;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public abstract class ByteSource implements Closeable {
  public abstract InputStream openStream(long offset, long length) throws IOException;

  public abstract long length();
}
