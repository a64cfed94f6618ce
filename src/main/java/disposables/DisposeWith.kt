/*
 * Ties a subscription to a lifecycle: the observer added here calls dispose once the owner reaches
 * its destroyed state.
 */
package disposables

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Disposes the subscription when [owner] is destroyed.
 */
fun Disposable.disposeWith(owner: LifecycleOwner) {
    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            dispose()
        }
    })
}
