package com.telrofen.welcome_sdk;

/**
 * Decoder state of the SDK's hidden code, as its callers name it: the fields they read and write and the cipher steps they call.
 * Hidden code: no decoder is written here, so every cipher step is refused and the paths that reach one stop.
 */
public class CipherBlock {

    public int index;
    public int left;
    public int right;

    public static void cycleKey(int[] keys) {
        throw refused();
    }

    public static int mix(int value) {
        throw refused();
    }

    public static void reverseKeys(int[] keys) {
        throw refused();
    }

    public static int roundFunction(int value) {
        throw refused();
    }

    private static UnsupportedOperationException refused() {
        return new UnsupportedOperationException("hidden code: nothing is decoded");
    }
}
