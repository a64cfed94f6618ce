package com.telrofen.welcome_sdk;

/**
 * Decoder state of the SDK's hidden code under the shrunk name Approval (not the approval module,
 * {@code modules.Approval}): the fields its callers read and write. Hidden code: no decoder is here.
 */
public class Approval {

    public char cancel;
    public char container;
    public int count;
    public int CipherOutputStream;
    public char current;
    public char currentChar;
    public int index;
    public int offset;
    public int OverlayImagePainter;
    public int position;
    public char previous;
    public int rotation;
    public int shift;
}
