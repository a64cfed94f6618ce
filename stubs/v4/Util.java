// Stand-in for AndroidX Media3's Util under the renamed name the code calls (Media3 is not served on Maven
// Central): SDK_INT, the device's API level.
package v4;

import android.os.Build;

public final class Util {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private Util() {
    }
}
