/*
 * Lifecycle owner that also supplies the dispatcher that back presses are routed through.
 */
package androidx.activity;

import androidx.lifecycle.LifecycleOwner;

public interface c0_2 extends LifecycleOwner {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
