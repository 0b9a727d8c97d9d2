/*
 * Exposes a window of another ByteSource, with both ends clamped into the source's bounds, and
 * translates slice-relative reads into source reads. Its close leaves the source open.
 */
package app.stream;

import java.io.IOException;
import java.io.InputStream;

public final class ByteSourceSlice extends ByteSource {
  public final long start, end;
  public final ByteSource source;

  public ByteSourceSlice(ByteSource source, long start, long length) {
    this.source = source;
    this.start = clamp(start);
    end = clamp(this.start + length);
  }

  public final long clamp(long value) {
    if (value < 0) { return 0; }
    if (value > source.length()) { return source.length(); }
    return value;
  }

  @Override public final void close()
    throws IOException
  {
    // Do nothing.
  }

  @Override public final InputStream openStream(long offset, long length)
    throws IOException
  {
    // The offset counts from the start of the slice.
    offset = clamp(start + offset);
    // length becomes an absolute end and is clamped. For example, start 10, offset 5 and length 20
    // over a 100-byte source open source bytes 15 to 35, a count of 20.
    length = clamp(offset + length);
    return source.openStream(offset, length - offset);
  }

  @Override public final long length()
  {
    return end - start;
  }
}
