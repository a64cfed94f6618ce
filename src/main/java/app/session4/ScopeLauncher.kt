/*
 * Runs suspend blocks on a scope using the IO dispatcher, and keeps the latest push token, which
 * listenForToken requests and onPushToken stores.
 */
package app.session4

import debug.logging.CoroutineScopes
import kotlinx.coroutines.launch
import dispatch.DispatcherProvider
import com.google.firebase.messaging.FirebaseMessaging

object ScopeLauncher {
    fun launchInBackground(block: suspend () -> Unit) {
        CoroutineScopes.scopeFor(DispatcherProvider.io).launch { block() }
    }

    /** The push token, once Firebase Messaging has handed it out (listenForToken). */
    @Volatile
    var pushToken: String? = null
        private set

    fun listenForToken() {
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token -> onPushToken(token) }
    }

    fun onPushToken(token: String) {
        pushToken = token
    }
}
