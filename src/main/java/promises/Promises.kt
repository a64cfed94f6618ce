package promises

import kotlinx.coroutines.CompletableDeferred

/**
 * Settles a bridge promise as failed: the page's promise is rejected with [message].
 */
fun CompletableDeferred<String>.reject(message: String): Boolean =
    completeExceptionally(IllegalStateException(message))
