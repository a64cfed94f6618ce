/*
 * Lifecycle observer that, on the first event it receives, makes sure the activity's view-model
 * store exists and then unregisters itself.
 */
package androidx.activity;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.f0_2;

public final class j_2 implements f0_2 {
    public final ComponentActivity a;

    public j_2(FragmentActivity fragmentActivity) {
        this.a = fragmentActivity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        ComponentActivity activity = this.a;
        activity.ensureViewModelStore();
        // Removing itself makes the work run only once, however many events follow.
        activity.getLifecycle().removeObserver(this);
    }
}
