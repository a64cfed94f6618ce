package com.bumptech.glide;

/**
 * Merge host of several parts' statics; each part adds the members it calls. b: the ripple alpha
 * state NetworkClient's ripple form keeps (the value, boxed).
 */
public class d_2 {
    public static Object b(float value) {
        return Float.valueOf(value);
    }
}
