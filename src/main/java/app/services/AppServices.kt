/*
 * Groups a config store and a plugin registry as read-only references.
 */
package app.services

import app.plugins.PluginRegistry3
import app.webview2.LorlaRioConfigStore

class AppServices(
    val configStore: LorlaRioConfigStore,
    val pluginRegistry: PluginRegistry3
)
