package com.telrofen.welcome_sdk;

/**
 * Holds the key and the position of a string decode that runs character by character.
 */
public class XorCipherState {
    public int key;
    public int index;
}
