/*
 * Holds a generic pair of values and an optional Rect, filled by static factories that set none of
 * the fields, only the second, or all three. Each factory also updates the shared static counters
 * and checks their parity before it returns the new instance.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie;

import android.graphics.Rect;

public class Something<T, S> {
    // Call counters; the odd/even checks below lead to paths that throw.
    private static int lastSequence;
    /**
     * Set only by from(); both empty factories leave it null.
     */
    public Rect rect;
    private static int sequence;
    public T first;
    public S second;

    static {
        sequence = 1;
    }

    public static Something empty() {
        Something something = new Something();
        // Before from() has changed sequence, i is 1 + 105 = 106, which is even, so the instance
        // is returned and lastSequence becomes 106.
        int i = Something.sequence + 105;
        Something.lastSequence = i % 128;
        if ((i % 2) != 0) {
            throw null;
        }
        return something;
    }

    public static <T, S> Something<T, S> empty(S second) {
        Something something = new Something<T, S>();
        something.second = second;
        int i = Something.sequence + 55;
        Something.lastSequence = i % 128;
        if ((i % 2) != 0) {
            throw null;
        }
        return something;
    }

    public static <T, S> Something<T, S> from(T first, Rect rect, S second) {
        Something something = new Something<T, S>();
        something.first = first;
        something.rect = rect;
        something.second = second;
        int i = Something.lastSequence + 31;
        Something.sequence = i % 128;
        if ((i % 2) == 0) {
            int unused = 66 / 0;
        }

        return something;
    }
}
