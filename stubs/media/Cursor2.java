// Stand-in for Media3's ParsableBitArray under its shrunk name (media.Cursor2; metadata.EmsgDecoder): reads
// bits and bytes, most significant bit first, from a byte array up to a limit.
package media;

public final class Cursor2 {
    private final byte[] data;
    private final int byteLimit;
    private int byteOffset;
    private int bitOffset;

    public Cursor2(byte[] data, int limit) {
        this.data = data;
        this.byteLimit = limit;
    }

    public int getBytePosition() {
        return byteOffset;
    }

    /** Moves to the given bit position. */
    public void setPosition(int position) {
        byteOffset = position / 8;
        bitOffset = position - byteOffset * 8;
    }

    public void skipBits(int numBits) {
        int numBytes = numBits / 8;
        byteOffset += numBytes;
        bitOffset += numBits - numBytes * 8;
        if (bitOffset > 7) {
            byteOffset++;
            bitOffset -= 8;
        }
    }

    /** Skips whole bytes; the position must be byte aligned. */
    public void skipBytes(int length) {
        byteOffset += length;
    }

    public int readBits(int numBits) {
        int value = 0;
        for (int i = 0; i < numBits; i++) {
            int bit = (data[byteOffset] >> (7 - bitOffset)) & 1;
            value = (value << 1) | bit;
            if (++bitOffset == 8) {
                bitOffset = 0;
                byteOffset++;
            }
        }
        return value;
    }

    /** Reads length bytes into buffer from its start; the position must be byte aligned. */
    public void readBytes(int length, byte[] buffer) {
        System.arraycopy(data, byteOffset, buffer, 0, length);
        byteOffset += length;
    }

    public int limit() {
        return byteLimit;
    }
}
