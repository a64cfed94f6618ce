package app.cookie

import app.plugins.PluginRegistry3

/**
 * Holds the cookie syncer and plugin registry; [combine] sets the plugins' cookies together with
 * a page config's own cookies.
 */
class CookieDependencies(
    private val cookieUseCase: CookieSyncer,
    private val pluginRegistry: PluginRegistry3,
    ) {

    /**
     * Sets every registered plugin's cookies and [configCookies] on the configured domain; a
     * config cookie wins over a plugin cookie of the same name.
     */
    fun combine(configCookies: Map<String, String>) {
        val cookies = LinkedHashMap<String, String>()
        for (plugin in pluginRegistry.getPlugins()) {
            plugin.cookies?.let { cookies.putAll(it) }
        }
        cookies.putAll(configCookies)
        cookieUseCase.setCookies(cookies)
    }
}
