package com.telrofen.welcome_sdk;

/**
 * Decoder state of the SDK's hidden code, as its callers name it: the fields they read and write.
 * Hidden code: no decoder is written here.
 */
public class DecoderState {

    public int col1;
    public int col2;
    public int count;
    public int counter;
    public char current;
    public char first;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int key;
    public int length;
    public int position;
    public char previous;
    public int rotation;
    public int row1;
    public int row2;
    public char second;
    public int secondColumn;
    public int secondRow;
    public int seed;
}
