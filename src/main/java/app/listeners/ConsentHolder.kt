/*
 * Holds the current permission state and tells registered callbacks the old and new state when it
 * is replaced by a different instance. Changes and notifications run under the object's lock,
 * while getConfig reads the volatile field without it.
 */
package app.listeners

import app.permission.PermissionCallback
import app.permission.PermissionState2
import java.util.LinkedList

class ConsentHolder(
    @Volatile private var consent: PermissionState2
) : ActionListener {

    private val callbacks = LinkedList<PermissionCallback>()

    @Synchronized
    override fun close() {
        callbacks.clear()
    }

    @Synchronized
    override fun register(callback: PermissionCallback) {
        callbacks.add(callback)
    }

    @Synchronized
    override fun setConfig(config: PermissionState2) {
        // This is a reference comparison, so an equal but distinct instance still replaces the
        // state and notifies.
        if (config !== consent) {
            val old = consent
            consent = config
            // Iterating a copy lets a callback register or unregister on the same thread without
            // disturbing this loop.
            for (callback in callbacks.toList()) {
                callback.onPermissionResult(old, config)
            }
        }
    }

    override fun getConfig(): PermissionState2 = consent

    @Synchronized
    override fun unregister(callback: PermissionCallback) {
        callbacks.remove(callback)
    }
}
