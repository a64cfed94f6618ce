// Stand-in for AndroidX core (not served on Maven Central): AccessibilityDelegateCompat over the
// framework View.AccessibilityDelegate.
package androidx.core.view;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

public class AccessibilityDelegateCompat {
    /**
     * Only these two callbacks reach the overridable methods; the library's bridge forwards the
     * others too and passes node info as AccessibilityNodeInfoCompat.
     */
    final View.AccessibilityDelegate bridge = new View.AccessibilityDelegate() {
        @Override
        public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
            AccessibilityDelegateCompat.this.onInitializeAccessibilityEvent(host, event);
        }

        @Override
        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
            AccessibilityDelegateCompat.this.onInitializeAccessibilityNodeInfo(host, info);
        }
    };

    public AccessibilityDelegateCompat() {
    }

    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        bridgeDefault().onInitializeAccessibilityEvent(host, event);
    }

    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        bridgeDefault().onInitializeAccessibilityNodeInfo(host, info);
    }

    private static View.AccessibilityDelegate bridgeDefault() {
        return DEFAULT;
    }

    private static final View.AccessibilityDelegate DEFAULT = new View.AccessibilityDelegate();
}
