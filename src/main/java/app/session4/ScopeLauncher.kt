package app.session4

import debug.logging.CoroutineScopes
import kotlinx.coroutines.launch
import tasks.FaceUploadVideo

object ScopeLauncher {
    fun launchInBackground(block: suspend () -> Unit) {
        // This is fire-and-forget: the caller returns before the block finishes.
        CoroutineScopes.scopeFor(FaceUploadVideo.ioDispatcher).launch { block() }
    }
}
