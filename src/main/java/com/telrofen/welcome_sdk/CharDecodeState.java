package com.telrofen.welcome_sdk;

/**
 * Decoder state of the SDK's hidden code, as its callers name it: the fields they read and write.
 * Hidden code: no decoder is written here.
 */
public class CharDecodeState {

    public int OverlayImagePainter;
    public int count;
    public char current;
    public char currentChar;
    public int dispatchDisplayHint;
    public char firstChar;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int key;
    public int left;
    public int length;
    public int position;
    public char previous;
    public int right;
    public int rotation;
    public char secondChar;
    public int secondColumn;
    public int secondRow;
}
