package app.bridge

import app.brandmap.AssetReader
import app.lorlario.ValueHolder
import app.plugins.PluginRegistryApi
import app.webview2.LorlaRioConfigStore
import app.lorlario.EvaluateScript
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Holds what the JavaScript interfaces need, and is itself the BridgeUseCase that
 * MessageBridgeInterface casts back to BridgeContext.
 */
class BridgeContext(
    val pluginRegistry: PluginRegistryApi,
    val configStore: LorlaRioConfigStore,
    val coroutineScope: CoroutineScope,
    val webView: ValueHolder,
    assetReader: AssetReader
) : BridgeUseCase {
    // Core script with the Android bridge inserted at its placeholder
    val bridgeScript: String = assetReader.readAsset("lorlaRio.js")
        .replace("//{{replace me}}", assetReader.readAsset("androidBridge.js"))

    // The page the bridge script was last injected into
    var url: String? = null

    /**
     * Hands the message to the page's bridge script, on the web view's scope.
     */
    override fun post(topic: String, data: String?, callback: CompletableDeferred<String>?) {
        val script = "lorlaRio.private.post(" + JSONObject.quote(topic) + ", " + (data ?: "null") + ")"
        webView.coroutineScope.launch(block = EvaluateScript(webView, script, callback))
    }
}
