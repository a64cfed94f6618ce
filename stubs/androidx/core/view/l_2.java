// Stand-in for AndroidX core (shrunk name): l_2 is GestureDetectorCompat, the framework GestureDetector
// under its shrunk name.
package androidx.core.view;

import android.content.Context;
import android.os.Handler;
import android.view.GestureDetector;

public class l_2 extends GestureDetector {
    public l_2(Context context, GestureDetector.OnGestureListener listener) {
        super(context, listener);
    }

    public l_2(Context context, GestureDetector.OnGestureListener listener, Handler handler) {
        super(context, listener, handler);
    }
}
