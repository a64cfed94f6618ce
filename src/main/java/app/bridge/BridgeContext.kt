package app.bridge

import app.brandmap.AssetReader
import app.lorlario.ValueHolder
import app.plugins.PluginRegistryApi
import app.webview2.LorlaRioConfigStore
import kotlinx.coroutines.CoroutineScope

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
}
