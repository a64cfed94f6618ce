/*
 * Keeps the current Identity and lets callers subscribe to changes to it. Reads take the shared
 * side of a read-write lock, and setIdentity swaps the value under the exclusive side. The
 * listener set is guarded by its own monitor, so registering or removing a listener does not
 * contend with identity reads or writes.
 */
package app.analytics2

import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

internal class IdentityStore : IdentityProvider {

    /**
     * Fair mode grants the lock to waiting threads roughly in arrival order.
     */
    private val lock: ReentrantReadWriteLock = ReentrantReadWriteLock(true)
    private var identity: Identity = Identity()
    private val listenersLock = Any()
    /**
     * Set membership uses the function value's equality, so adding the same lambda instance twice
     * keeps one entry, and removal needs that same instance.
     */
    private val listeners: MutableSet<(Identity) -> Unit> = mutableSetOf()

    override fun getIdentity(): Identity {
        return lock.read {
            identity
        }
    }

    override fun setIdentity(identity: Identity) {
        val oldIdentity = lock.write {
            val previous = this.identity
            this.identity = identity
            previous
        }

        // Listeners fire only when the new identity differs by value from the one it replaced.
        if (identity != oldIdentity) {
            // Listeners are called on a snapshot, outside the lock.
            val safeListeners = synchronized(listenersLock) {
                listeners.toSet()
            }
            safeListeners.forEach { it(identity) }
        }
    }

    override fun addIdentityListener(listener: (Identity) -> Unit) {
        synchronized(listenersLock) {
            listeners.add(listener)
        }
    }

    override fun removeIdentityListener(listener: (Identity) -> Unit) {
        synchronized(listenersLock) {
            listeners.remove(listener)
        }
    }
}
