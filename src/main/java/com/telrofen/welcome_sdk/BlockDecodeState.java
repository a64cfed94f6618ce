package com.telrofen.welcome_sdk;

/**
 * Decoder state of the SDK's hidden code, as its callers name it: the fields they read and write.
 * Hidden code: no decoder is written here.
 */
public class BlockDecodeState {

    public char currentChar;
    public char firstChar;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int key;
    public int position;
    public char secondChar;
    public int secondColumn;
    public int secondRow;
}
