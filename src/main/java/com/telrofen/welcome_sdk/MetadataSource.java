package com.telrofen.welcome_sdk;

import java.util.Map;

/**
 * The SDK's reflective resolver under the name MetadataSource: the same lookup as {@link LayoutInfo}, to which
 * it hands on. Hidden code: nothing is decoded here, so every lookup is refused.
 */
public final class MetadataSource {

    public static final Map methodCache = LayoutInfo.methodCache;

    private MetadataSource() {
    }

    public static Object loadClass(int offset, char key, int length) {
        return LayoutInfo.loadClass(key, offset, length);
    }
}
