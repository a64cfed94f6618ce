// Stand-in for Media3's ParsableByteArray under its shrunk name (v4.Reader; metadata.EmsgDecoder): bytes read
// from a position up to a limit, big-endian.
package v4;

import java.nio.charset.StandardCharsets;

public final class Reader {
    public byte[] data;
    public int position;
    public int limit;

    public Reader(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
    }

    /** The string up to the next NUL (skipped) or the limit; null at the limit. */
    public String readString() {
        if (position >= limit) {
            return null;
        }
        int end = position;
        while (end < limit && data[end] != 0) {
            end++;
        }
        String text = new String(data, position, end - position, StandardCharsets.UTF_8);
        position = end < limit ? end + 1 : end;
        return text;
    }

    public long readLong() {
        long value = 0;
        for (int i = 0; i < 8; i++) {
            value = (value << 8) | (data[position++] & 0xFFL);
        }
        return value;
    }
}
