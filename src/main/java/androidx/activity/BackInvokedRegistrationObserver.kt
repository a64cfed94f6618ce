/*
 * Acts only on the ON_CREATE event on API 33 and above. It gives the dispatcher the platform's
 * back-invoked dispatcher, then syncs the callback state with whether enabled callbacks exist. The
 * assignment comes first, so the update sees the new dispatcher.
 */
package androidx.activity

import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class BackInvokedRegistrationObserver(
    val activity: ComponentActivity
) : LifecycleEventObserver {
    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_CREATE && Build.VERSION.SDK_INT >= 33) {
            val dispatcher = activity.mOnBackPressedDispatcher
            dispatcher.invokedDispatcher = ComponentActivity.Api33Impl.getOnBackInvokedDispatcher(owner as ComponentActivity)
            dispatcher.updateBackInvokedCallbackState(dispatcher.hasEnabledCallbacks)
        }
    }
}
