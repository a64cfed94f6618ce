// Stand-in for AndroidX activity (not served on Maven Central): OnContextAvailableListener. Shrunk: a =
// onContextAvailable.
package androidx.activity.contextaware;

import android.content.Context;

public interface OnContextAvailableListener {
    void a(Context context);
}
