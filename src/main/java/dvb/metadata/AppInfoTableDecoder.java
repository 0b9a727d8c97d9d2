/*
 * Parses one DVB application information section into Metadata holding one AppInfoTable per
 * application that carries both an HTTP base URL and a descriptor 0x15 string. decode reads the
 * table id from the ByteBuffer, then walks the section with a BitReader through the header, the
 * common descriptors and an application loop with a nested descriptor loop. Any table id other
 * than 0x74, or a section with no complete application, returns null.
 */
package dvb.metadata;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.dvbsi.AppInfoTable;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import text.StringConcat;

import input.MetadataInput;

import util.BitReader;

import encoding.TextCharsets;

import decoding.BufferMetadataDecoder;

/** Decodes a DVB application information section. */
public final class AppInfoTableDecoder extends BufferMetadataDecoder {
  private static final int APPLICATION_INFORMATION_SECTION = 0x74;
  private static final int TRANSPORT_PROTOCOL_DESCRIPTOR = 0x02;
  private static final int TAG_ETI_APPLICATION_DESCRIPTORS = 0x15;
  private static final int PROTOCOL_ID_DVB_HTML_OVER_HTTP = 0x03;

  @Override
  public final Metadata decode(MetadataInput inputBuffer, ByteBuffer buffer) {
    // buffer.get() advances only the ByteBuffer; the BitReader below is built over the backing
    // array and limit and keeps its own position.
    int tableId = buffer.get();
    if (tableId != APPLICATION_INFORMATION_SECTION) {
      return null;
    }

    List<AppInfoTable> tables = new ArrayList<>();
    BitReader reader = new BitReader(buffer.array(), buffer.limit());

    // Skip to section_length.
    reader.skipBits(12);
    int sectionLength = reader.readBits(12);
    // End of the application loop in bytes, with the 4-byte CRC excluded: if the reader is at byte
    // 3 and sectionLength is 100, parsing stops before byte 99.
    int afterSyntaxSection = reader.getPosition() + sectionLength - /* crc_32= */ 4;
    // Rest of the section header.
    reader.skipBits(/* count= */ 44);

    // common_descriptors_length and common_descriptor()[0], ...
    int commonDescriptorsLength = reader.readBits(12);
    reader.skipBytes(commonDescriptorsLength);

    // reserved_future_use and application_loop_length.
    reader.skipBits(/* count= */ 16);

    while (reader.getPosition() < afterSyntaxSection) {
      // application_identifier().
      reader.skipBits(48);
      // The 8 bits after the identifier become the first AppInfoTable argument.
      int id = reader.readBits(8);

      // reserved_future_use and application_descriptors_loop_length.
      reader.skipBits(4);
      int descriptorsLoopLength = reader.readBits(12);
      int descriptorsEnd = reader.getPosition() + descriptorsLoopLength;

      String baseUrl = null;
      String afterLastSlash = null;
      while (reader.getPosition() < descriptorsEnd) {
        int descriptorTag = reader.readBits(8);
        int descriptorLength = reader.readBits(8);
        int descriptorEnd = reader.getPosition() + descriptorLength;

        if (descriptorTag == TRANSPORT_PROTOCOL_DESCRIPTOR) {
          int protocolId = reader.readBits(16);
          reader.skipBits(8);
          // Only this protocol yields a URL; the bytes of any other protocol are passed over by
          // the setPosition after the descriptor.
          if (protocolId == PROTOCOL_ID_DVB_HTML_OVER_HTTP) {
            while (reader.getPosition() < descriptorEnd) {
              int urlLength = reader.readBits(8);
              byte[] url = new byte[urlLength];
              // Each URL base is length-prefixed; a later one in the same descriptor overwrites
              // baseUrl, so the last one wins, and its extension entries are skipped.
              reader.readBytes(url, urlLength);
              baseUrl = new String(url, TextCharsets.DEFAULT_CHARSET);

              int transportProtocolCount = reader.readBits(8);
              for (int i = 0; i < transportProtocolCount; i++) {
                int transportProtocolLength = reader.readBits(8);
                reader.skipBytes(transportProtocolLength);
              }
            }
          }
        } else if (descriptorTag == TAG_ETI_APPLICATION_DESCRIPTORS) {
          byte[] name = new byte[descriptorLength];
          reader.readBytes(name, descriptorLength);
          afterLastSlash = new String(name, TextCharsets.DEFAULT_CHARSET);
        }
        // Positions are byte offsets here while setPosition takes bits, hence the factor of 8;
        // this realigns past unread or unknown descriptor bytes.
        reader.setPosition(descriptorEnd * 8);
      }
      reader.setPosition(descriptorsEnd * 8);

      // Applications missing either part are dropped, and the two parts are concatenated with no
      // separator.
      if (baseUrl != null && afterLastSlash != null) {
        tables.add(
            new AppInfoTable(
                id, StringConcat.concat(baseUrl, afterLastSlash)));
      }
    }
    return !tables.isEmpty() ? new Metadata(tables) : null;
  }
}
