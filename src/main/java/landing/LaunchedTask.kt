package landing

import app.session3.SessionViewModel
import app.session3.loadLanding
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the landing page for [gameTagUrl] again (after the session was refreshed); [continuation] is the
 * coroutine's unused completion slot.
 */
class LaunchedTask(
    private val viewModel: SessionViewModel,
    private val gameTagUrl: String,
    private val continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loadLanding(viewModel, gameTagUrl)
    }
}
