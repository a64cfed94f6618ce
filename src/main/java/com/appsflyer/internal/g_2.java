package com.appsflyer.internal;

/**
 * R8 merge host of the identity SDK's string-building helpers (named after AppsFlyer's package by the
 * shrinker): each appends its parts to the caller's builder and returns the built string.
 */
public final class g_2 {

    private g_2() {
    }

    /** builder + suffix. */
    public static String j(String suffix, StringBuilder builder) {
        return builder.append(suffix).toString();
    }

    /** builder + label + value. */
    public static String k(String label, StringBuilder builder, Object value) {
        return builder.append(label).append(value).toString();
    }

    /** Appends label + value to the caller's builder (the string is built later, by j). */
    public static StringBuilder q(String label, StringBuilder builder, Object value) {
        return builder.append(label).append(value);
    }

    /** q for an int value. */
    public static StringBuilder p(String label, StringBuilder builder, int value) {
        return builder.append(label).append(value);
    }

    /** q for a boolean value. */
    public static StringBuilder r(String label, StringBuilder builder, boolean value) {
        return builder.append(label).append(value);
    }

    /**
     * The column step of the SDK's hidden string decoders. Hidden code is not decoded here: the step
     * refuses, so those decoders stop (as the resolver in LayoutInfo does).
     */
    public static int b(int column, int width, int step, int modulus) {
        throw new UnsupportedOperationException("hidden string decoding is not available");
    }

    /**
     * Fills a hidden decoder's character table (called from static initialisers): copies the bytes of
     * source in the named charset, one char per byte, into dest from offset on, at most length of them.
     * The encoded tables are not in this tree (source is ""), so nothing is copied and the decoders
     * that read the table refuse on use; the class itself still loads.
     */
    public static void o(String source, String charsetName, char[] dest, int offset, int length) {
        byte[] bytes;
        try {
            bytes = source.getBytes(charsetName);
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalArgumentException(e);
        }
        int count = Math.min(length, bytes.length);
        for (int i = 0; i < count; i++) {
            dest[offset + i] = (char) (bytes[i] & 0xFF);
        }
    }

    /**
     * The identity API's response step: maps each response body with the parser of that kind
     * (PresenterCallback's case: 13 the flow, 14 the regions, 9 and 10 the face template...).
     */
    public static io.reactivex.rxjava3.core.Observable n(int kind,
            io.reactivex.rxjava3.core.Observable<okhttp3.ResponseBody> source) {
        return source.map(new app.dispatch.PresenterCallback(kind));
    }
}
