package com.bumptech.glide;

/**
 * Merge host of several parts' statics; each part adds the members it calls. b: the ripple alpha
 * state NetworkClient's ripple form keeps (the value, boxed).
 */
public class d_2 {
    public static Object b(float value) {
        return Float.valueOf(value);
    }

    /**
     * s0: the x of a selection handle at offset in the laid-out text. A start handle (handles not crossed)
     * sits before the offset's character; every other handle after the character before it.
     */
    public static float s0(textlayout.TextLayout layout, int offset, boolean isStart, boolean areHandlesCrossed) {
        if (isStart && !areHandlesCrossed) {
            return layout.horizontalPosition(offset);
        }
        int before = Math.max(offset - 1, 0);
        return offset == 0 ? layout.horizontalPosition(0) : layout.boundingBox(before).getRight();
    }

    /** G: the argument check; hands on to Guava's checkArgument (IllegalArgumentException when false). */
    public static void G(boolean expression) {
        com.google.common.base.Preconditions.checkArgument(expression);
    }
}
