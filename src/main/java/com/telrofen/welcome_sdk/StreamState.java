package com.telrofen.welcome_sdk;

/**
 * Mutable fields with no checks. Both ints start at zero.
 */
public class StreamState {
    public int count;
    public char flag;
    public int index;
    public char marker;
}
