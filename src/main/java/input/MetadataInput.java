package input;

import com.google.android.exoplayer2.metadata.MetadataInputBuffer;

/** The input buffer a metadata decoder reads from. */
public final class MetadataInput {
    public final MetadataInputBuffer buffer;

    public MetadataInput(MetadataInputBuffer buffer) {
        this.buffer = buffer;
    }
}
