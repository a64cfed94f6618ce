package com.telrofen.welcome_sdk;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class DecryptingInputStream extends FilterInputStream {
	private final int mode;
	private final int rounds;
	// instance state
	private int k0;
	private int k1;
	private int k2;
	private int k3;
	private int lookahead = Integer.MAX_VALUE;
	private int cbc_count = 1;
	private byte[] buffer = new byte[8];
	private byte[] prevBytes = new byte[8];
	private byte[] saved_iv = new byte[8];
	private int bufferSize = 8;
	private int validBytes = 8;
	private final int v1 = 100;
	private final int v2 = 100;
	private static final short DELTA = (short) (0x9e3779b9L >> 16);

	/**
	 * @param in
	 *            The stream to read encrypted data from. This should start with
	 *            the first byte of a block of encrypted data.
	 * @param key
	 *            The first two ints form the 64-bit key.
	 * @param xorVal
	 *            When non-zero, mixed into the derived round keys.
	 * @param iv
	 *            The initial value, used when mode is 3.
	 * @param rounds
	 *            The number of rounds, clamped to 5-16.
	 * @param mode
	 *            3 chains each block with the previous one.
	 */
	public DecryptingInputStream(InputStream in, int[] key, int xorVal,
			byte[] iv, int rounds, int mode) throws IOException {
		super(new BufferedInputStream(in, 4096));
		// sane min and max values
		this.rounds = Math.min(Math.max(rounds, 5), 16);
		this.mode = mode;
		if (mode == 3) {
			System.arraycopy(iv, 0, this.saved_iv, 0, 8);
		}
		long l = ((long) key[0] & (long) 0xffffffffL) << 32;
		l |= (long) key[1] & (long) 0xffffffffL;
		// l now contains the 8-byte passed key
		if (xorVal == 0) {
			this.k0 = (int) l;
			long hi = (l >> 3);
			this.k1 = (int) ((DELTA * hi) >> 32);
			long hi2 = l;
			this.k2 = (int) ((hi2 >> 32));
			this.k3 = (int) (hi + DELTA);
		} else {
			this.k0 = (int) l;
			this.k1 = this.k0 * xorVal;
			this.k2 = this.k0 ^ xorVal;
			this.k3 = (int) (l >> 32);
		}
	}

	/**
	 * The asset form with scalar keys; its key schedule is not in the tree, so this form
	 * refuses to read.
	 */
	public DecryptingInputStream(InputStream in, int key, int seed, short blockShift,
			int salt, int secondKey) throws IOException {
		super(in);
		throw new UnsupportedOperationException("no key schedule for this asset form");
	}

	@Override
	public int read() throws IOException {
		fillBuffer();
		if (bufferSize >= validBytes)
			return -1;
		else
			return buffer[bufferSize++] & 0xff;
	}

	@Override
	public int read(byte[] b, int off, int len) throws IOException {
		for (int i = off; i < off + len; i++) {
			fillBuffer();
			if (bufferSize >= validBytes) {
				if (i == off)
					return -1;
				else
					return len - ((off + len) - i);
			}
			b[i] = buffer[bufferSize++];
		}
		return len;
	}

	@Override
	public boolean markSupported() {
		return false;
	}

	@Override
	public long skip(long n) throws IOException {
		long i = 0;
		for (; i < n && read() != -1; i++)
			;
		return i;
	}

	private int fillBuffer() throws IOException {
		if (lookahead == Integer.MAX_VALUE)
			lookahead = in.read();
		if (bufferSize == 8) {
			buffer[0] = (byte) lookahead;
			if (lookahead < 0)
				throw new IllegalStateException("unexpected block size");
			int i = 1;
			while (i < 8) {
				int j = in.read(buffer, i, 8 - i);
				if (j <= 0)
					break;
				i += j;
			}
			if (i < 8) {
				throw new IllegalStateException("unexpected block size");
			}
			if (v1 == v2) {
				decryptBlock();
			} else {
				if (cbc_count <= v1)
					decryptBlock();
				if (cbc_count < v2)
					cbc_count++;
				else
					cbc_count = 1;
			}
			lookahead = in.read();
			bufferSize = 0;
			if (lookahead < 0) {
				validBytes = 8 - (buffer[7] & 0xff);
			} else {
				validBytes = 8;
			}
		}
		return validBytes;
	}

	private void decryptBlock() {
		if (mode == 3) {
			System.arraycopy(buffer, 0, prevBytes, 0, buffer.length);
		}
		int a = (((buffer[0] << 24) & 0xff000000))
				+ (((buffer[1] << 16) & 0xff0000))
				+ (((buffer[2] << 8) & 0xff00)) + ((buffer[3] & 0xff));
		int b = (((buffer[4] << 24) & 0xff000000))
				+ (((buffer[5] << 16) & 0xff0000))
				+ (((buffer[6] << 8) & 0xff00)) + ((buffer[7] & 0xff));
		for (int i = 0; i < rounds; i++) {
			b -= ((DELTA * (rounds - i)) + a) ^ ((a << 4) + k2)
					^ ((a >>> 5) + k3);
			a -= ((DELTA * (rounds - i)) + b) ^ ((b << 4) + k0)
					^ ((b >>> 5) + k1);
		}
		buffer[0] = (byte) (a >> 24);
		buffer[1] = (byte) (a >> 16);
		buffer[2] = (byte) (a >> 8);
		buffer[3] = (byte) a;
		buffer[4] = (byte) (b >> 24);
		buffer[5] = (byte) (b >> 16);
		buffer[6] = (byte) (b >> 8);
		buffer[7] = (byte) b;
		if (mode == 3) {
			for (int i = 0; i < 8; i++) {
				buffer[i] ^= saved_iv[i];
			}
			System.arraycopy(prevBytes, 0, saved_iv, 0, prevBytes.length);
		}
	}

	@Override
	public int available() throws IOException {
		fillBuffer();
		return validBytes - bufferSize;
	}
}
