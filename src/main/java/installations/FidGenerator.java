package installations;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public final class FidGenerator {
    public static final byte FID_HEADER_BITS = Byte.parseByte("01110000", 2);
    public static final byte FID_VALUE_MASK = Byte.parseByte("00001111", 2);

    public final String generateFid() {
        UUID uuid = UUID.randomUUID();
        // 17 bytes hold the UUID's 16 plus one slot for the original first byte.
        ByteBuffer buffer = ByteBuffer.wrap(new byte[17]);
        buffer.putLong(uuid.getMostSignificantBits());
        buffer.putLong(uuid.getLeastSignificantBits());
        byte[] bytes = buffer.array();
        // keep the original first byte at the end, then overwrite its high bits with the header
        bytes[16] = bytes[0];
        bytes[0] = (byte) ((bytes[0] & FID_VALUE_MASK) | FID_HEADER_BITS);
        // 17 bytes encode to 23 characters, and keeping 22 keeps 132 bits.
        return new String(Base64.encode(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), Charset.defaultCharset()).substring(0, 22);
    }
}
