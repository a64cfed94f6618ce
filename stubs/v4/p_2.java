// Stand-in for AndroidX Media3's Log (androidx.media3.common.util.Log, not served on Maven Central) under
// R8's shrunk name v4.p_2, in the package of the other Media3 util stand-ins (Util, ParsableByteArray,
// TimestampAdjuster): f = a warning logged under the tag.
package v4;

public final class p_2 {
    private p_2() {
    }

    public static void f(String tag, String message) {
        android.util.Log.w(tag, message);
    }
}
