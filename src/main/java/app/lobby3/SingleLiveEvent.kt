/*
 * A LiveData that delivers each set value once. setValue raises a pending flag, and every observer
 * is wrapped so that only the first wrapper to clear the flag passes the value on.
 */
package app.lobby3

import android.util.Log
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

//liveData that forwards an event for only one consumer
class SingleLiveEvent<T> : MutableLiveData<T>() {
    internal val pendingDelivery = AtomicBoolean(false)
    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Only logs: further observers are still registered, but the flag lets just one of them
        // see each value.
        if (hasActiveObservers()) {
            Log.i("SingleLiveEvent", "Multiple observers registered but only one will be notified")
        }
        // Redelivery, for example when the owner becomes active again, finds the flag already
        // cleared and is dropped.
        super.observe(owner, Observer { value ->
            if (pendingDelivery.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        })
    }
    @MainThread
    override fun setValue(value: T) {
        pendingDelivery.set(true)
        super.setValue(value)
    }

    /** Hands [value] to the one observer waiting for it. */
    @MainThread
    fun sendEventToObserver(value: T) {
        setValue(value)
    }
}
