package com.telrofen.welcome_sdk;

import java.util.HashMap;
import java.util.Map;

/**
 * The SDK's reflective resolver as its callers name it: two method caches and the class lookups
 * (a key character, an offset and a length into an encoded name table). Hidden code: no name table
 * and no decoder are here, so every lookup is refused and the paths that go through it stop.
 */
public final class LayoutInfo {

    public static final Map methodCache = new HashMap();

    public static final Map isDuplicateParentStateEnabled = new HashMap();

    private LayoutInfo() {
    }

    public static Object resolveClass(char key, int offset, int length) {
        throw refused();
    }

    public static Object loadClass(char key, int offset, int length) {
        throw refused();
    }

    public static Object CipherOutputStream(char key, int offset, int length) {
        throw refused();
    }

    public static Object loadCipherClass(char key, int offset, int length) {
        throw refused();
    }

    public static Object lookupClass(char key, int offset, int length) {
        throw refused();
    }

    private static UnsupportedOperationException refused() {
        return new UnsupportedOperationException("hidden code: class names are not decoded");
    }
}
