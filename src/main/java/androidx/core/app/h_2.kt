package androidx.core.app

import com.cylanix.android.awwebview.IConfigurableWebViewUserInteraction
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * R8's merged listener class: [a] is the kind, [b] what the listener captured.
 * - the account web view's user-interaction listener: [f] runs [b] on each touch-down;
 * - the app set id lookup (kind 0 success/failure, 22 cancelled): [b] is the waiting continuation,
 *   resumed with the id, or with null when there is none;
 * - the lobby's background inflations (kind 19 the swimlane section, else the trending section):
 *   [b] is the adapter that asked, ui.MessageCallback hands it the inflated view.
 */
class h_2(@JvmField val b: Any?, @JvmField val a: Int) :
    IConfigurableWebViewUserInteraction, OnSuccessListener<Any?>, OnCanceledListener, OnFailureListener {

    constructor(onInteracted: () -> Unit) : this(onInteracted, 1)

    @Suppress("UNCHECKED_CAST")
    fun f() {
        (b as () -> Unit).invoke()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: Any?) {
        (b as CancellableContinuation<String?>).resume((result as AppSetIdInfo).id)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCanceled() {
        (b as CancellableContinuation<String?>).resume(null)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFailure(e: Exception) {
        (b as CancellableContinuation<String?>).resume(null)
    }
}
