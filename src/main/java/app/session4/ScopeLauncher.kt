package app.session4

import debug.logging.CoroutineScopes
import kotlinx.coroutines.launch
import dispatch.DispatcherProvider

object ScopeLauncher {
    fun launchInBackground(block: suspend () -> Unit) {
        // This is fire-and-forget: the caller returns before the block finishes.
        CoroutineScopes.scopeFor(DispatcherProvider.io).launch { block() }
    }
}
