/*
 * Keeps one session per product key in a synchronized map. A new login request replaces an active
 * session only if its hint has a strictly smaller priority number. cancel stops a session and
 * drops its entry, and isPending reports whether a key's active session carries one of the given
 * hints.
 */
package net.eltalix

import app.auth.LoginHint
import d00.ViewFinder
import session.SessionCallback
import java.util.Collections

class RequestCache {

    val requests: MutableMap<String, SessionCallback> =
        Collections.synchronizedMap(mutableMapOf())

    fun cancel(productKey: String) {
        requests[productKey]?.apply {
            job?.cancel(null)
            callback.cancel(null)
        }
        requests.remove(productKey)
    }

    fun register(hint: LoginHint, productKey: String): Pair<SessionCallback, Boolean> {
        // get current session
        val current = requests[productKey]
        if (current != null && current.callback.isActive) {
            // A session without a hint ranks as Int.MAX_VALUE, so nearly any new hint displaces
            // it. On a tie, for example both at 2, the current session is kept and false is
            // returned.
            val currentPriority = current.hint?.let { ViewFinder.priority(it) } ?: Int.MAX_VALUE
            if (ViewFinder.priority(hint) >= currentPriority) {
                // this request has lower priority, ignore it
                return Pair(current, false)
            }
        }

        // A callback that is still active is reused, so whoever already waits on it sees the new
        // session's result; a finished callback is replaced.
        val callback =
            current?.callback?.takeIf { it.isActive } ?: ViewFinder.createCallback()

        // create new session and keep it
        val session = SessionCallback(hint, callback)
        requests[productKey] = session
        return Pair(session, true)
    }

    fun isPending(productKey: String?, vararg hints: LoginHint?): Boolean {
        if (productKey == null) return false
        val session = requests[productKey] ?: return false
        return session.hint in hints && session.callback.isActive
    }
}
