package com.telrofen.welcome_sdk;

import java.util.Map;

/**
 * The SDK's reflective resolver under the name ReflectionCache: the same lookup as {@link LayoutInfo}, to which
 * it hands on. Hidden code: nothing is decoded here, so every lookup is refused.
 */
public final class ReflectionCache {

    public static final Map methodCache = LayoutInfo.methodCache;

    public static final Map methods = LayoutInfo.isDuplicateParentStateEnabled;

    public static final Map cache = LayoutInfo.methodCache;

    private ReflectionCache() {
    }

    public static Object resolveClass(char key, int offset, int length) {
        return LayoutInfo.resolveClass(key, offset, length);
    }

    public static Object loadClass(char key, int offset, int length) {
        return LayoutInfo.loadClass(key, offset, length);
    }
}
