package com.telrofen.welcome_sdk;

/**
 * Decoder state of the SDK's hidden code, as its callers name it (a shrunk, lower-case class name): the fields
 * they read and write. Hidden code: no decoder is written here.
 */
public class getModuleTypeName {

    public int CipherOutputStream;
    public int OverlayImagePainter;
    public int dispatchDisplayHint;
}
