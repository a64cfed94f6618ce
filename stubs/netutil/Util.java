// OkHttp's internal Util under the name the merged OkHttp callback uses (netutil.Util): hands on to the served
// okhttp3.internal.Util, with the argument orders the callback calls.
package netutil;

import java.io.Closeable;

public final class Util {
    /** OkHttp's user agent ("okhttp/<version>"). */
    public static final String userAgent = okhttp3.internal.Util.userAgent;

    private Util() {
    }

    public static void closeQuietly(Closeable closeable) {
        okhttp3.internal.Util.closeQuietly(closeable);
    }

    /** The index of the first delimiter in s at or after pos, or s's length. */
    public static int delimiterOffset(String s, char delimiter, int pos) {
        return okhttp3.internal.Util.delimiterOffset(s, delimiter, pos, s.length());
    }

    /** The index of the first delimiter in s between start and end, or end. */
    public static int indexOfDelimiter(char delimiter, int start, int end, String s) {
        return okhttp3.internal.Util.delimiterOffset(s, delimiter, start, end);
    }

    /** s between start and end without leading and trailing ASCII whitespace. */
    public static String trimSubstring(int start, int end, String s) {
        return okhttp3.internal.Util.trimSubstring(s, start, end);
    }
}
