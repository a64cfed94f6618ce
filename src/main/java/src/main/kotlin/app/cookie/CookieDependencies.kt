package app.cookie

import app.plugins.PluginRegistry3

/**
 * Holds the cookie syncer and plugin registry and exposes no members.
 */
class CookieDependencies(
    private val cookieUseCase: CookieSyncer,
    private val pluginRegistry: PluginRegistry3,
    ) {

}
