// Stand-in for Play services base (not served on Maven Central): string checks.
package com.google.android.gms.common.util;

public final class Strings {
    private Strings() {
    }

    public static boolean isEmptyOrWhitespace(String string) {
        return string == null || string.trim().isEmpty();
    }

    public static String emptyToNull(String string) {
        return string == null || string.isEmpty() ? null : string;
    }
}
