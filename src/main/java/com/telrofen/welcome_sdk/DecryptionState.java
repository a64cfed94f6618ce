package com.telrofen.welcome_sdk;

/**
 * Decoder state of the SDK's hidden code, as its callers name it: the fields they read and write.
 * Hidden code: no decoder is written here.
 */
public class DecryptionState {

    public int index;

    public int key;
}
