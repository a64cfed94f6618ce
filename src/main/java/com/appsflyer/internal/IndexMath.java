package com.appsflyer.internal;

/**
 * A step of the hidden string decoders as their callers name it (a column shift in StartProcessing1's
 * table decoder). Hidden code: no decoder is written here, so the step is refused and the decoding stops.
 */
public final class IndexMath {

    private IndexMath() {
    }

    public static int wrap(int value, int width, int shift, int modulus) {
        throw new UnsupportedOperationException("hidden code: strings are not decoded");
    }
}
