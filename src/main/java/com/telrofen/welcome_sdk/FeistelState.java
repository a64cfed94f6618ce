package com.telrofen.welcome_sdk;

/**
 * Decoder state of the SDK's hidden code, as its callers name it: the fields they read and write and the cipher steps they call.
 * Hidden code: no decoder is written here, so every cipher step is refused and the paths that reach one stop.
 */
public class FeistelState {

    public int count;
    public char current;
    public char firstChar;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int left;
    public int offset;
    public int position;
    public char previous;
    public int right;
    public int rotation;
    public char secondChar;
    public int secondColumn;
    public int secondRow;
    public int shift;

    public static void reorderKeys(int[] keys) {
        throw refused();
    }

    public static void permuteKeys(int[] keys) {
        throw refused();
    }

    public static void reverseKeys(int[] keys) {
        throw refused();
    }

    public static void toggleKeys(int[] keys) {
        throw refused();
    }

    public static void swapKeyOrder(int[] keys) {
        throw refused();
    }

    public static void swapKeys(int[] keys) {
        throw refused();
    }

    public static int mix(int value) {
        throw refused();
    }

    public static int round(int value) {
        throw refused();
    }

    public static int roundFunction(int value) {
        throw refused();
    }

    private static UnsupportedOperationException refused() {
        return new UnsupportedOperationException("hidden code: nothing is decoded");
    }
}
