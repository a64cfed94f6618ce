package capabilities

import app.plugins.PluginRegistry3
import app.webview2.LorlaRioConfigStore

/**
 * What the page's capability query reads: the config's capabilities and the plugins'.
 */
class CapabilitiesUseCase(
    val configStore: LorlaRioConfigStore,
    val pluginRegistry: PluginRegistry3,
)
