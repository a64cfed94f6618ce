package app.plugins

import app.lorlario.LorlaRio
import kotlinx.coroutines.CompletableDeferred

/**
 * The plugin registry as its users see it: PluginRegistry implements it (as PluginRegistrar);
 * ModuleProvider and SalesforceChat hand PluginRegistry.defaultRegistry on under this name and as
 * PluginRegistry2. Java callers need the class under this name, so the other two are aliases.
 */
interface PluginRegistry3 {
    fun addPlugin(plugin: ChatPlugin)

    fun getPlugins(): List<ChatPlugin>

    fun execute(webView: LorlaRio, topic: String, method: String, params: String?, promise: CompletableDeferred<String>?)
}

typealias PluginRegistrar = PluginRegistry3

typealias PluginRegistry2 = PluginRegistry3

typealias PluginRegistryApi = PluginRegistry3
