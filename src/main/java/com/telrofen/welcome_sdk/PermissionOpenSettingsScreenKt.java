package com.telrofen.welcome_sdk;

/**
 * Decoder state of the SDK's hidden code, as its callers name it: the fields they read and write.
 * Hidden code: no decoder is written here.
 */
public class PermissionOpenSettingsScreenKt {

    public char CipherOutputStream;
    public int OverlayImagePainter;
    public int count;
    public char current;
    public char currentChar;
    public int dispatchDisplayHint;
    public char elementAt;
    public char firstChar;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int key;
    public char keyChar;
    public int output;
    public int outputChar;
    public int position;
    public char previous;
    public int result;
    public char resultChar;
    public int rotation;
    public char secondChar;
    public int secondColumn;
    public int secondRow;
    public char value;
}
