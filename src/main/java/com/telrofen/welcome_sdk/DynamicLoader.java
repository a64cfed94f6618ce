package com.telrofen.welcome_sdk;

import java.util.Map;

/**
 * The SDK's reflective resolver under the name DynamicLoader: the same lookup as {@link LayoutInfo}, to which
 * it hands on. Hidden code: nothing is decoded here, so every lookup is refused.
 */
public final class DynamicLoader {

    public static final Map methodCache = LayoutInfo.methodCache;

    private DynamicLoader() {
    }

    public static Object loadClass(char key, int offset, int length) {
        return LayoutInfo.loadClass(key, offset, length);
    }
}
