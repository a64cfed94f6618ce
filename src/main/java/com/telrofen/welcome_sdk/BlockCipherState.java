package com.telrofen.welcome_sdk;

/**
 * Decoder state of the SDK's hidden code, as its callers name it: the fields they read and write and the cipher steps they call.
 * Hidden code: no decoder is written here, so every cipher step is refused and the paths that reach one stop.
 */
public class BlockCipherState {

    public char current;
    public char first;
    public int firstColumn;
    public int firstRow;
    public int index;
    public char keyChar;
    public int left;
    public int length;
    public int position;
    public int right;
    public char second;
    public int secondColumn;
    public int secondRow;
    public int shift;

    public static void prepareKeys(int[] keys) {
        throw refused();
    }

    public static void permuteKeys(int[] keys) {
        throw refused();
    }

    public static void toggleKeys(int[] keys) {
        throw refused();
    }

    public static void swapKeys(int[] keys) {
        throw refused();
    }

    public static void swapKeyOrder(int[] keys) {
        throw refused();
    }

    public static void reverseKey(int[] keys) {
        throw refused();
    }

    public static int roundFunction(int value) {
        throw refused();
    }

    public static int mix(int value) {
        throw refused();
    }

    public static int roundValue(int value) {
        throw refused();
    }

    public static int scramble(int value) {
        throw refused();
    }

    public static int round(int value) {
        throw refused();
    }

    private static UnsupportedOperationException refused() {
        return new UnsupportedOperationException("hidden code: nothing is decoded");
    }
}
