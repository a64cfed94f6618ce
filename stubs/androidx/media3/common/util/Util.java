// Stand-in for AndroidX Media3 (not served on Maven Central): small helpers.
package androidx.media3.common.util;

import android.os.Build;

import java.util.Objects;

public final class Util {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private Util() {
    }

    public static boolean areEqual(Object o1, Object o2) {
        return Objects.equals(o1, o2);
    }
}
