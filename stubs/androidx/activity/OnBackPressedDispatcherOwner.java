// Stand-in for AndroidX activity (not served on Maven Central): OnBackPressedDispatcherOwner.
package androidx.activity;

import androidx.lifecycle.LifecycleOwner;

public interface OnBackPressedDispatcherOwner extends LifecycleOwner {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
