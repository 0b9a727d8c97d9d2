/*
 * Lets subclasses decode metadata from a MetadataInput wrapper instead of ExoPlayer's raw
 * MetadataInputBuffer.
 */
package decoding;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataInputBuffer;
import com.google.android.exoplayer2.metadata.SimpleMetadataDecoder;

import java.nio.ByteBuffer;

import input.MetadataInput;

/** A metadata decoder that reads the input buffer's data. */
public abstract class BufferMetadataDecoder extends SimpleMetadataDecoder {
    @Override
    protected Metadata decode(MetadataInputBuffer inputBuffer, ByteBuffer buffer) {
        // Each call builds a fresh wrapper around the input buffer and passes the data buffer
        // through unchanged.
        return decode(new MetadataInput(inputBuffer), buffer);
    }

    public abstract Metadata decode(MetadataInput inputBuffer, ByteBuffer buffer);
}
