/*
 * Adds the prove plugin to a plugin registry when constructed, and holds shared lazy values. Each
 * lazy runs a ProveFactory whose index picks what it builds. Those builds read other lazies, so
 * the first access to one lazy can build a chain of others.
 */
package app.prove

import app.plugins.PluginRegistry2
import app.plugins.PluginRegistry3

class ProveDeps(pluginRegistry: PluginRegistry3, val plugin: ProveFeaturePlugin) :
    PluginDependencies{

    override val pluginRegistry: PluginRegistry2 = pluginRegistry

    init {
        // The pages' prove-prefill calls reach the plugin through the plugin registry.
        pluginRegistry.addPlugin(plugin)
    }

    companion object {
        val coreIoc = lazy(ProveFactory.configFactory)
        val nativeBridge = lazy(ProveFactory.gatewayFactory)
        val proveUseCase = lazy(ProveFactory.nativeBridgeFactory)
        val externalUrlPresenter = lazy(ProveFactory.presenterFactory)
        val provePlugin = lazy(ProveFactory.useCaseFactory)
        val presenterPlugin = lazy(ProveFactory.pluginFactory)
    }
}
