package com.telrofen.welcome_sdk;

/**
 * Decoder state of the SDK's hidden code, as its callers name it: the fields they read and write.
 * Hidden code: no decoder is written here.
 */
public class PairCipherState {

    public int column1;
    public int column2;
    public int columnA;
    public int columnB;
    public int count;
    public char current;
    public int data;
    public char first;
    public char firstChar;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int keyIndex;
    public int length;
    public int offset;
    public int position;
    public char previous;
    public int row1;
    public int row2;
    public int rowA;
    public int rowB;
    public char second;
    public char secondChar;
    public int secondColumn;
    public int secondRow;
    public int sourceIndex;
}
