package app.messaging

import kotlinx.coroutines.CompletableDeferred

/**
 * The host's handler of a page message (LorlaRioConfig.onMessage): topic, method, the JSON data and,
 * when the page waits for an answer, the callback whose completion resolves its promise.
 */
typealias MessageListener = (topic: String, method: String, data: String?, callback: CompletableDeferred<String>?) -> Unit
