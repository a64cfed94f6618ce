package app.prove

import app.plugins.PluginRegistry2

/**
 * What a LorlaRio plugin module hands on: the registry its plugin is registered with.
 */
interface PluginDependencies {
    val pluginRegistry: PluginRegistry2
}
