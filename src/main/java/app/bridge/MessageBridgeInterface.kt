/*
 * Receives messages from page JavaScript and passes each one to both the config's handler and the
 * plugin registry. When a callbackId is given, a coroutine waits on a deferred to resolve the
 * page's promise. If that coroutine ends with a failure or cancellation, the promise is rejected
 * instead.
 */
package app.bridge

import android.webkit.JavascriptInterface
import app.lorlario.LorlaRio
import app.lorlario.EvaluateScript
import app.plugins.PluginRegistry
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch

class MessageBridgeInterface(private val bridgeUseCase: BridgeUseCase) {
    @JavascriptInterface
    fun onMessage(topic: String, method: String, data: String?, callbackId: String?) {
        // The use case must be a BridgeContext; any other implementation makes this cast throw.
        val bridgeContext = bridgeUseCase as BridgeContext
        // A result completed later resolves the JavaScript promise registered under callbackId
        val callback = if (callbackId != null) {
            val callback = CompletableDeferred<String>()
            bridgeContext.coroutineScope.launch { ResolvePromiseAction(callback, bridgeContext, callbackId).run() }.invokeOnCompletion { cause ->
                if (cause != null) {
                    val lorlaRio = bridgeContext.webView as LorlaRio
                    lorlaRio.coroutineScope.launch(block = EvaluateScript(lorlaRio, "lorlaRio.private.rejectPromise('$callbackId')"))
                }
            }
            callback
        } else null

        val configStore = bridgeContext.configStore
        val pluginRegistry = bridgeContext.pluginRegistry as PluginRegistry

        // Topics declared in the config answer through the config's handler, all others through the plugins
        val hasTopic = configStore.config?.capabilities?.any { it.topic == topic } == true
        // Only one receiver gets the deferred. When the config is null or lacks the topic,
        // hasTopic is false and the plugins get it.
        if (hasTopic) {
            configStore.config?.onMessage?.invoke(topic, method, data, callback)
            pluginRegistry.execute(bridgeContext.webView, topic, method, data, null)
        } else {
            configStore.config?.onMessage?.invoke(topic, method, data, null)
            pluginRegistry.execute(bridgeContext.webView, topic, method, data, callback)
        }
    }
}
