package com.telrofen.welcome_sdk;

/**
 * Decoder state of the SDK's hidden code, as its callers name it: the fields they read and write.
 * Hidden code: no decoder is written here.
 */
public class PairDecodeState {

    public int count;
    public char current;
    public char currentChar;
    public char first;
    public char firstChar;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int key;
    public int length;
    public int position;
    public char previous;
    public int rotation;
    public char second;
    public char secondChar;
    public int secondColumn;
    public int secondRow;
}
