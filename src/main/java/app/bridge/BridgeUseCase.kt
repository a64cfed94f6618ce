package app.bridge

import kotlinx.coroutines.CompletableDeferred

/**
 * Sends a message from native code to the page: [data] (JSON text or null) under [topic]. The
 * page's answer, if any, completes [callback].
 */
interface BridgeUseCase {
    fun post(topic: String, data: String?, callback: CompletableDeferred<String>?)
}
