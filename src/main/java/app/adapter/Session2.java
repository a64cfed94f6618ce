/*
 * Wraps a source in a new Wrapper built with the given flag. Through ChallengeResult it exposes a
 * dedicated lock object and the wrapper's current frame.
 */
package app.adapter;

import media.Frame;

import java.util.ArrayList;

public final class Session2 implements ChallengeResult {
    public final mediasource.Wrapper delegate;
    public final ArrayList items;
    public int depth;
    public final Object lock;
    public boolean closed;

    public Session2(mediasource.Source2 source, boolean flag) {
        this.delegate = new mediasource.Wrapper(source, flag);
        this.items = new ArrayList();
        // The lock is a separate object, not the session itself, and getLock hands out this same
        // instance every time.
        this.lock = new Object();
    }

    @Override
    public final Object getLock() {
        return this.lock;
    }

    @Override
    public final Frame getState() {
        // Reads the wrapper's frame on each call, so the result follows later changes to it.
        return this.delegate.frame;
    }
}
