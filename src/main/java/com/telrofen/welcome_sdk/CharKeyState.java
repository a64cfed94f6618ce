package com.telrofen.welcome_sdk;

/**
 * Decoder state of the SDK's hidden code, as its callers name it: the fields they read and write and the cipher steps they call.
 * Hidden code: no decoder is written here, so every cipher step is refused and the paths that reach one stop.
 */
public class CharKeyState {

    public int count;
    public char current;
    public int index;
    public int left;
    public int offset;
    public int position;
    public char previous;
    public int right;
    public int rotation;

    public static char[] expand(long key, char[] chars, int offset) {
        throw refused();
    }

    private static UnsupportedOperationException refused() {
        return new UnsupportedOperationException("hidden code: nothing is decoded");
    }
}
