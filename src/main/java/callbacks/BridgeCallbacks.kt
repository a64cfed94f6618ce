package callbacks

import kotlinx.coroutines.CompletableDeferred

/**
 * The promise a LorlaRio bridge message carries (ChatPlugin.onMessage's last argument): completing
 * it with JSON text resolves the page's promise.
 */
typealias Callback = CompletableDeferred<String>

/** The same promise, as the handlers that complete it name it. */
typealias Awaitable = CompletableDeferred<String>
