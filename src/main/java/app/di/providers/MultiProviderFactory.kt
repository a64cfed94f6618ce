package app.di.providers

import app.plugins.ChatPlugin
import app.plugins.PluginRegistry
import ioc.IocProvider

/**
 * kind 2 (the plugin component, app.plugins.pluginComponentInitializer): the default plugin
 * registry over the plugin set from [setProvider]. Any other kind has no binding here.
 */
class MultiProviderFactory(
    val module: IocProvider,
    val setProvider: ku.a_2<*>,
    val kind: Int
) : inject.Provider2 {
    @Suppress("UNCHECKED_CAST")
    override fun <T> get(): T = provide() as T

    fun provide(): Any {
        return when (kind) {
            2 -> PluginRegistry(setProvider.get<Any>() as Set<ChatPlugin>)
            else -> throw IllegalArgumentException("No MultiProviderFactory binding for kind $kind")
        }
    }
}
