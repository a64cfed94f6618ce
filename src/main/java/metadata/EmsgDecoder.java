/*
 * Decodes a metadata buffer in one of two formats, chosen by the variant fixed at construction.
 * Variant 0 reads a table section into AppInfoTable entries, and any other variant reads a single
 * event message. The section parser walks nested length-prefixed blocks with a bit cursor. After
 * each block it seeks to that block's end, so fields it does not read are skipped. An entry is
 * kept only when both its strings were found.
 */
package metadata;

import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.dvbsi.AppInfoTable;
import androidx.media3.extractor.metadata.emsg.EventMessage;

import com.bumptech.glide.d_2;
import com.google.common.base.Charsets;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import media.Cursor2;

import v4.Reader;

public final class EmsgDecoder extends d_2 {

    public final  int variant;

    public EmsgDecoder(int kind) {

        this.variant = kind;
    }

    /**
     * Reads two strings, each of which must be non-null or an exception is thrown, then two longs,
     * then keeps every remaining byte up to the limit as the message data. EventMessage takes the
     * two longs as its duration and id, in that order.
     */
    public static EventMessage parseEmsg(Reader r) {

        String scheme = r.readString();
        Objects.requireNonNull(scheme);

        String value = r.readString();
        Objects.requireNonNull(value);

        long ts = r.readLong();
        long dur = r.readLong();

        // copyOfRange makes a new array, so the event does not share the reader's buffer.
        byte[] data = Arrays.copyOfRange(r.data, r.position, r.limit);
        return new EventMessage(scheme, value, ts, dur, data);
    }

    @Override
    public Metadata a0(decoder.Buffer2 in, ByteBuffer buf) {

        switch (variant) {
            case 0: {
                // only sections with table id 0x74 are parsed
                if (buf.get() != 0x74) return null;

                byte[] data = buf.array();
                int limit = buf.limit();

                Cursor2 s = new Cursor2(data, limit);

                s.skipBits(12);
                int sectionLength = s.readBits(12);
                // The trailing four bytes of the section are excluded from the entry area. For
                // example, a length field ending at byte 3 that reads 20 gives an end of 19.
                int end = s.getBytePosition() + sectionLength - 4;

                s.skipBits(44);
                int pidHolder = s.readBits(12);
                // A 12-bit length is read here, and that many bytes are skipped before the entry
                // loop.
                s.skipBytes(pidHolder);
                s.skipBits(16);

                ArrayList<AppInfoTable> entries = new ArrayList<>();
                while (s.getBytePosition() < end) {
                    s.skipBits(48);
                    int entryId = s.readBits(8);

                    s.skipBits(4);
                    int descLen = s.readBits(12);
                    // tagEnd bounds this entry's descriptor block, so the inner loop stays inside
                    // it.
                    int tagEnd = s.getBytePosition() + descLen;

                    String type = null;
                    String value = null;

                    while (s.getBytePosition() < tagEnd) {
                        int tag = s.readBits(8);
                        int len = s.readBits(8);
                        int blockEnd = s.getBytePosition() + len;

                        // For tag 0x15, the whole block is taken as ASCII and becomes the value.
                        if (tag == 0x15) {
                            byte[] b = new byte[len];
                            s.readBytes(len, b);
                            value = new String(b, Charsets.US_ASCII);
                        } else if (tag == 0x02) {
                            int provId = s.readBits(16);
                            s.skipBits(8);

                            // Only provider 0x03 is read. Each pass overwrites type, so the last
                            // string in the block wins.
                            if (provId == 0x03) {
                                while (s.getBytePosition() < blockEnd) {
                                    int ln = s.readBits(8);
                                    byte[] b = new byte[ln];
                                    s.readBytes(ln, b);
                                    type = new String(b, Charsets.US_ASCII);

                                    int skip = s.readBits(8);
                                    for (int j = 0; j < skip; j++) {
                                        int sk = s.readBits(8);
                                        s.skipBytes(sk);
                                    }
                                }
                            }
                        }
                        // setPosition takes a bit offset. Seeking to blockEnd times 8 skips
                        // unknown tags and any unread remainder of the block.
                        s.setPosition(blockEnd * 8);
                    }
                    s.setPosition(tagEnd * 8);

                    if (type != null && value != null) {
                        // Type comes first, then value. For example, type "ab" and value "cd" give
                        // "abcd".
                        String combo = type + value;
                        entries.add(new AppInfoTable(entryId, combo));
                    }
                }

                // Returns null, not an empty Metadata, when no entry had both strings.
                return entries.isEmpty() ? null : new Metadata(entries);
            }

            default: {
                // The buffer's array up to its limit is read as exactly one event message.
                Metadata.Entry[] frames = {
                        parseEmsg(new Reader(buf.array(), buf.limit()))
                };
                return new Metadata(frames);
            }
        }
    }
}
