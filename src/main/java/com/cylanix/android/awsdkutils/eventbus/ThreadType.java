package com.cylanix.android.awsdkutils.eventbus;

/**
 * The thread a subscriber method is called on: the posting thread, the main looper's thread, or
 * the bus's background pool.
 */
public enum ThreadType {
    Current,
    Main,
    Background
}
