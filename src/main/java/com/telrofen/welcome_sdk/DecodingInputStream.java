/*
 * Decodes a stream that is stored in fixed-size blocks, giving back plain bytes through the usual
 * InputStream calls. fillBuffer is the only place that reads from the source stream. It reads one
 * byte ahead, loads a whole block, decodes it in place with decryptBlock, and sets limit, which
 * marks where the valid bytes end. read, the array read, available and skip all take bytes from
 * data between position and limit. The key arrays and index change with each block, so blocks must
 * be decoded in stream order and mark/reset cannot be offered.
 */
package com.telrofen.welcome_sdk;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class DecodingInputStream extends FilterInputStream {
    private int position;
    /**
     * One byte of lookahead from the source, or -1 at end of stream. Integer.MAX_VALUE means
     * nothing has been read yet.
     */
    private int nextByte = Integer.MAX_VALUE;
    private int rekeyCounter = 1;
    private int limit;
    private final int blockSize;
    private byte[] data;
    /**
     * Picks which keyA entry decodes the current block. It runs 0, 1, 2, 3 and then wraps to 0, so
     * keyA needs at least four entries.
     */
    private short index;
    private long[] keyA;
    private long[] keyB;
    private final int rekeyInterval;
    private final int rekeyMax;

    /**
     * Passes the same arguments to the private constructor. The extra byte only gives the two
     * constructors different signatures.
     */
    public DecodingInputStream(InputStream inputStream, int i, int i2, short s, int i3, int i4) throws IOException {
        this(inputStream, i, i2, s, i3, i4, (byte) 0);
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public int read() throws IOException {
        // fillBuffer loads a new block only when the current one is used up. The value it returns
        // is the end of the valid bytes, so position reaching that value means end of stream.
        int fillBuffer = fillBuffer();
        int i = this.position;
        if (i >= fillBuffer) {
            return -1;
        }
        byte[] bArr = this.data;
        this.position = i + 1;
        // Masking with 255 turns a signed byte into 0..255, so a data byte 0xFF comes back as 255
        // and can't be mistaken for the -1 end marker.
        return bArr[i] & 255;
    }

    private DecodingInputStream(InputStream inputStream, int i, int i2, short s, int i3, int i4, byte b) throws IOException {
        // fillBuffer reads single bytes from the source, so this buffer saves a call to the
        // wrapped stream for each byte.
        super(new BufferedInputStream(inputStream, 4096));
        long[] jArr = new long[4];
        long[] jArr2 = new long[4];
        // Limits the block size to 4..8 bytes, because each block byte uses one byte of a 64-bit
        // key. For example, s=2 gives 4, s=6 stays 6 and s=16 gives 8.
        int min = Math.min(Math.max((int) s, 4), 8);
        this.blockSize = min;
        this.data = new byte[min];
        this.keyA = jArr;
        this.keyB = jArr2;
        // Setting position to blockSize marks the buffer as used up, so the first read makes
        // fillBuffer load block one.
        this.position = min;
        this.limit = min;
        // Both keys mix the last int argument into each of their inputs. keyA uses the clamped
        // block size instead of the raw short.
        this.keyA = KeySchedule.deriveKey(i ^ i4, min ^ i4);
        this.keyB = KeySchedule.deriveKey(i2 ^ i4, i3 ^ i4);
        this.rekeyInterval = 100;
        this.rekeyMax = 100;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public int read(byte[] bArr, int i, int i2) throws IOException {
        // Copies one byte at a time and refills across block boundaries. No bounds check is made
        // on the array.
        int i3 = i + i2;
        int i4 = i;
        while (i4 < i3) {
            int fillBuffer = fillBuffer();
            int i5 = this.position;
            if (i5 >= fillBuffer) {
                // Returns -1 only if nothing was copied. Otherwise it returns the count copied.
                // For example, off=2 and len=5 with 3 bytes left gives i4=5 and 5-(7-5)=3.
                return i4 == i ? -1 : i2 - (i3 - i4);
            }
            byte[] bArr2 = this.data;
            this.position = i5 + 1;
            bArr[i4] = bArr2[i5];
            i4++;
        }
        return i2;
    }

    private void decryptBlock() {
        // The keys are advanced before the block is XORed, so even the first block uses keys that
        // advanceKey has already updated.
        KeySchedule.advanceKey(this.keyA, this.keyB, this.index);
        int i = 0;
        while (true) {
            int i2 = this.blockSize;
            if (i >= i2) {
                break;
            }
            byte[] bArr = this.data;
            // Byte i is XORed with bits 8*i to 8*i+7 of the current key entry. Byte 0 uses the
            // lowest byte, and an 8-byte block uses all eight bytes of the long.
            bArr[i] = (byte) (bArr[i] ^ ((this.keyA[this.index] >> (i << 3)) & 255));
            i++;
        }
        this.index = (short) ((this.index + 1) % 4);
    }

    // Loads and decodes the next block once the current one is used up; returns the end of the valid data.
    private int fillBuffer() throws IOException {
        int read;
        int i;
        int i2;
        // The first call starts the one-byte lookahead. This lets a later call tell whether the
        // block just loaded is the final one.
        if (this.nextByte == Integer.MAX_VALUE) {
            this.nextByte = this.in.read();
        }
        if (this.position == this.blockSize) {
            // The lookahead byte becomes the block's first byte, so the source read below fills
            // only offsets 1 to blockSize-1.
            this.data[0] = (byte) this.nextByte;
            if (this.nextByte >= 0) {
                int i3 = 1;
                do {
                    // Loops because InputStream.read may return fewer bytes than asked for.
                    // Stopping early with a partial block throws instead of giving back a short
                    // block.
                    read = this.in.read(this.data, i3, this.blockSize - i3);
                    if (read <= 0) {
                        break;
                    }
                    i3 += read;
                } while (i3 < this.blockSize);
                if (i3 < this.blockSize) {
                    throw new IllegalStateException("unexpected block size");
                }
                int i4 = this.rekeyInterval;
                if (i4 == this.rekeyMax) {
                    decryptBlock();
                } else {
                    if (this.rekeyCounter <= i4) {
                        decryptBlock();
                    }
                    int i5 = this.rekeyCounter;
                    if (i5 < this.rekeyMax) {
                        this.rekeyCounter = i5 + 1;
                    } else {
                        this.rekeyCounter = 1;
                    }
                }
                // Reads the byte after this block. End of stream here means the block just decoded
                // is the last one.
                int read2 = this.in.read();
                this.nextByte = read2;
                this.position = 0;
                // In the last block, the final byte gives the number of padding bytes to drop.
                if (read2 < 0) {
                    // The padding count comes from the block's last byte after decoding, not from
                    // the raw input.
                    i2 = this.blockSize;
                    i = this.data[i2 - 1];
                } else {
                    i2 = this.blockSize;
                    i = 0;
                }
                // For example, blockSize 8 with a final byte of 3 gives limit 5, so the last three
                // bytes are dropped. Blocks that aren't last keep all blockSize bytes.
                this.limit = i2 - (i & 255);
            } else {
                // Reached when a new block is needed but the lookahead already hit end of stream.
                // An empty source therefore throws here on its first read instead of returning -1.
                throw new IllegalStateException("unexpected block size");
            }
        }
        return this.limit;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public int available() throws IOException {
        // Counts only the bytes left in the current block, and may read from the source first to
        // load the next one.
        return fillBuffer() - this.position;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public boolean markSupported() {
        // Decoding advances key state that can't be rewound, so mark/reset is turned off.
        return false;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public long skip(long j) throws IOException {
        long j2 = 0;
        // Skips through read so every skipped block is still decoded and the key state stays in
        // step. Near the end of stream it returns fewer than j.
        while (j2 < j && read() != -1) {
            j2++;
        }
        return j2;
    }
}
