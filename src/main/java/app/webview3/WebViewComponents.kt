package app.webview3

import app.brandmap.PatternMatcher
import app.lorlario.LorlaRio
import app.plugins.PluginRegistry3
import app.webview2.LorlaRioConfigStore

/**
 * What PageLoadHandler needs to block a URL: the config store with its block list, the plugin
 * registry with the plugins' patterns, the matcher for both, and the web view that matching
 * plugins are notified with.
 */
internal class WebViewComponents(
    val configStore: LorlaRioConfigStore,
    val pluginRegistry: PluginRegistry3,
    val patternMatcher: PatternMatcher,
    val webView: LorlaRio,
)
