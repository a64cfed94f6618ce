// Stand-in for AndroidX core (shrunk name): e1_2 is ViewCompat under its shrunk name. Shrunk: e0 =
// setAccessibilityDelegate, p0 = setImportantForAccessibility.
package androidx.core.view;

import android.view.View;

public class e1_2 extends ViewCompat {
    protected e1_2() {
    }

    public static void e0(View v, AccessibilityDelegateCompat delegate) {
        setAccessibilityDelegate(v, delegate);
    }

    public static void p0(View view, int mode) {
        setImportantForAccessibility(view, mode);
    }
}
