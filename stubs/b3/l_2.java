// Stand-in for AndroidX core's ContextCompat under its shrunk name b3.l_2 (not served on Maven Central):
// hands on to the ContextCompat stand-in.
package b3;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class l_2 {
    private l_2() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
