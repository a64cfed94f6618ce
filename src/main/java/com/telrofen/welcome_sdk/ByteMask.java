package com.telrofen.welcome_sdk;

public final class ByteMask {
    // XORs every byte whose index bit is set in the mask with the key, in place
    public static void xorMasked(byte[] data, byte key, long mask) {
        for (int i = 0; i < data.length; i++) {
            // Java shift counts wrap at 64, so byte 64 is governed by bit 0 again.
            if ((mask & (1L << i)) != 0L) {
                data[i] = (byte) (data[i] ^ key);
            }
        }
    }
}
