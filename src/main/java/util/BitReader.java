/*
 * Forwards each call to a ParsableBitArray over data that reads up to limit bytes. The position
 * units differ: getPosition returns a byte offset, while setPosition takes a bit offset. For
 * example, setPosition(8 * getPosition()) moves back to the start of the current byte.
 */
package util;

import com.google.android.exoplayer2.util.ParsableBitArray;

/** Reads bits and bytes from an array (ExoPlayer's ParsableBitArray); getPosition counts bytes, setPosition takes bits. */
public final class BitReader {
    public final ParsableBitArray bits;

    public BitReader(byte[] data, int limit) {
        bits = new ParsableBitArray(data, limit);
    }

    public int getPosition() {
        return bits.getBytePosition();
    }

    public void setPosition(int position) {
        bits.setPosition(position);
    }

    public void skipBits(int count) {
        bits.skipBits(count);
    }

    public int readBits(int count) {
        return bits.readBits(count);
    }

    public void skipBytes(int count) {
        bits.skipBytes(count);
    }

    public void readBytes(byte[] buffer, int length) {
        bits.readBytes(buffer, 0, length);
    }
}
