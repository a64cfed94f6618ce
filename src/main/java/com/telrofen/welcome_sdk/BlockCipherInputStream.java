/*
 * Decrypts a stream of 8-byte cipher blocks as it is read. fillBuffer pulls one block from the
 * wrapped stream, processBlock turns it into plaintext through CipherCore using the key schedule
 * built in the constructor, and the read methods hand out bytes from that block. One byte of
 * lookahead is kept in nextByte so the last block can be recognised and trimmed by its padding
 * length. In mode 2 each block is also chained to the previous ciphertext block through feedback;
 * any other mode value decrypts each block on its own.
 */
package com.telrofen.welcome_sdk;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class BlockCipherInputStream extends FilterInputStream {
    private final int reseedInterval;
    private final int reseedLimit;
    private int reseedCounter;
    private final int rounds;
    private int mode;
    private KeySchedule schedule;
    private byte[] block;
    private byte[] feedback;
    private byte[] feedbackCopy;
    private int[] outWords;
    /**
     * Index of the next plaintext byte in block; 8 means the block is used up and fillBuffer must
     * load another.
     */
    private int bufferPos;
    /**
     * Number of valid bytes in block: 8, except for the final block, where the padding is removed.
     */
    private int bufferLen;
    /**
     * Lookahead byte from the wrapped stream: Integer.MAX_VALUE means none has been read yet, and
     * a negative value means end of input.
     */
    private int nextByte;

    public BlockCipherInputStream(InputStream in, int[] sessionKeyWords,
                                  byte[] initVector, int roundCount,
                                  boolean unusedFlag, int mode) throws IOException {
        this(in, sessionKeyWords, initVector, roundCount,
                false, mode, (byte) 0);
    }

    private BlockCipherInputStream(InputStream in, int[] sessionKeyWords,
                                   byte[] initVector, int roundCount,
                                   boolean scheduleFlag, int mode, byte unused)
            throws IOException {
        // Buffered so the single-byte in.read() calls for the lookahead don't each go to the
        // underlying stream.
        super(new BufferedInputStream(in, 4096));
        this.reseedCounter = 1;
        this.reseedInterval = 100;
        this.reseedLimit = 100;
        this.nextByte = Integer.MAX_VALUE;

        // Clamps rounds to 3..16, so 20 becomes 16 and 1 becomes 3.
        this.rounds = Math.min(Math.max(roundCount, 3), 16);
        this.block = new byte[8];
        this.feedback = new byte[8];
        this.feedbackCopy = new byte[8];
        this.outWords = new int[2];
        this.bufferPos = 8;
        this.bufferLen = 8;
        this.mode = mode;

        if (this.mode == 2) {
            // The first ciphertext block is chained against this vector, so initVector must hold
            // at least 8 bytes.
            System.arraycopy(initVector, 0, this.feedback, 0, 8);
        }

        this.schedule = new KeySchedule(sessionKeyWords, this.rounds, true, scheduleFlag);
    }

    @Override
    public int read() throws IOException {
        this.fillBuffer();
        // Equal positions mean no bytes are left, which after a trimmed final block is the
        // end-of-stream signal.
        if (this.bufferPos >= this.bufferLen) return -1;
        byte b = this.block[this.bufferPos++];
        return b & 0xFF;
    }

    @Override
    public long skip(long n) throws IOException {
        long skipped;
        // Skips by reading and discarding decrypted bytes one at a time.
        for (skipped = 0L; skipped < n && this.read() != -1; ++skipped) ;
        return skipped;
    }

    @Override
    public int read(byte[] dst, int offset, int length) throws IOException {
        int end = offset + length;
        for (int p = offset; p < end; ++p) {
            this.fillBuffer();
            if (this.bufferPos >= this.bufferLen) {
                if (p == offset) return -1;
                // Returns the bytes copied so far, p - offset; for example offset 2, length 10 and
                // the stream ending at p 7 gives 5.
                return length - (end - p);
            }
            dst[p] = this.block[this.bufferPos++];
        }
        return length;
    }

    @Override
    public int available() throws IOException {
        this.fillBuffer();
        // Reports only the bytes left in the current decrypted block, from 0 to 8.
        return this.bufferLen - this.bufferPos;
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    private void processBlock() {
        if (this.mode == 2) {
            // The incoming ciphertext is saved before block is overwritten, because it becomes the
            // chaining value for the next block.
            System.arraycopy(this.block, 0, this.feedbackCopy, 0,
                    this.block.length);
        }

        // Packs the bytes big-endian, with block[0] as the top byte of hi and block[4] as the top
        // byte of lo; the masks undo sign extension of negative bytes.
        int hi = (this.block[0] << 24) & 0xFF000000;
        hi += (this.block[1] << 16) & 0x00FF0000;
        hi += (this.block[2] << 8) & 0x0000FF00;
        hi += (this.block[3] & 0xFF);

        int lo = (this.block[4] << 24) & 0xFF000000;
        lo += (this.block[5] << 16) & 0x00FF0000;
        lo += (this.block[6] << 8) & 0x0000FF00;
        lo += (this.block[7] & 0xFF);

        // Passing false makes CipherCore use the subkeys in reverse order, which is the decrypting
        // direction.
        CipherCore.encryptBlock(hi, lo, false,
                this.rounds, this.schedule.roundKeys,
                this.schedule.tables, this.outWords);

        int top = this.outWords[0];
        int bottom = this.outWords[1];

        this.block[0] = (byte) (top >> 24);
        this.block[1] = (byte) (top >> 16);
        this.block[2] = (byte) (top >> 8);
        this.block[3] = (byte) top;
        this.block[4] = (byte) (bottom >> 24);
        this.block[5] = (byte) (bottom >> 16);
        this.block[6] = (byte) (bottom >> 8);
        this.block[7] = (byte) bottom;

        // mode 2: XOR with the previous ciphertext block (CBC)
        if (this.mode == 2) {
            for (int idx = 0; idx < 8; ++idx) {
                this.block[idx] = (byte) (this.block[idx] ^ this.feedback[idx]);
            }
            // The saved ciphertext replaces feedback only after the old feedback has been XORed
            // in.
            System.arraycopy(this.feedbackCopy, 0, this.feedback, 0,
                    this.feedbackCopy.length);
        }
    }

    private int fillBuffer() throws IOException {
        if (this.nextByte == Integer.MAX_VALUE) {
            this.nextByte = this.in.read();
        }

        // A new block is loaded only once the previous one is fully consumed; a trimmed final
        // block leaves bufferPos below 8, so no further read is attempted.
        if (this.bufferPos == 8) {
            this.block[0] = (byte) this.nextByte;
            // Finding no data where a block should start throws, and that includes an input with
            // no bytes at all.
            if (this.nextByte < 0) {
                throw new IllegalStateException("unexpected block size");
            }

            int offset = 1;
            // Loops because in.read may return fewer bytes than asked for; the first byte already
            // came from the lookahead.
            do {
                int amount = this.in.read(this.block, offset, 8 - offset);
                if (amount <= 0) break;
                offset += amount;
            } while (offset < 8);

            // Input whose length is not a multiple of 8 ends here with an exception.
            if (offset < 8) {
                throw new IllegalStateException("unexpected block size");
            }

            // The constructor sets both to 100, so every block is decrypted; otherwise only the
            // first reseedInterval blocks of each reseedLimit-long cycle would be.
            if (this.reseedInterval == this.reseedLimit) {
                this.processBlock();
            } else {
                if (this.reseedCounter <= this.reseedInterval) {
                    this.processBlock();
                }
                if (this.reseedCounter < this.reseedLimit) {
                    ++this.reseedCounter;
                } else {
                    this.reseedCounter = 1;
                }
            }

            // Reading one byte ahead tells whether the block just decrypted is the last one; a
            // final byte of 3 leaves 5 readable bytes.
            this.nextByte = this.in.read();
            this.bufferPos = 0;
            // on the final block, its last byte holds the padding length
            this.bufferLen = (this.nextByte < 0)
                    ? 8 - (this.block[7] & 0xFF)
                    : 8;
        }
        return this.bufferLen;
    }
}
