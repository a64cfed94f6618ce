package com.telrofen.welcome_sdk;

import java.io.FilterInputStream;
import java.io.InputStream;

/**
 * The outer stream over a decrypted asset; it reads the inner stream as it is.
 */
public class DecodedInputStream extends FilterInputStream {
	public DecodedInputStream(InputStream in) {
		super(in);
	}
}
