package com.telrofen.welcome_sdk;

/**
 * Decoder state of the SDK's hidden code, as its callers name it: the fields they read and write and the cipher steps they call.
 * Hidden code: no decoder is written here, so every cipher step is refused and the paths that reach one stop.
 */
public class KeyedCipherState {

    public int count;
    public char current;
    public char firstChar;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int keyIndex;
    public int length;
    public int offset;
    public int position;
    public char previous;
    public char secondChar;
    public int secondColumn;
    public int secondRow;
    public int sourceIndex;

    public static char[] prepare(long key, char[] chars, int offset) {
        throw refused();
    }

    public static char[] prepareBuffer(long key, char[] chars, int offset) {
        throw refused();
    }

    private static UnsupportedOperationException refused() {
        return new UnsupportedOperationException("hidden code: nothing is decoded");
    }
}
