package com.cylanix.android.awwebview.plugins

/**
 * Plugins that the host registers before opening account pages; each new account web view exposes
 * one instance of every plugin to its page script as `FD_AW_Plugin_<class name>`.
 */
class AWWebViewPlugins private constructor() {
    private val factories = linkedMapOf<String, (WebViewJSBridge) -> Any?>()

    @Synchronized
    fun registerPlugin(name: String, factory: (WebViewJSBridge) -> Any?) {
        factories[name] = factory
    }

    @Synchronized
    fun resolvePlugins(bridge: WebViewJSBridge): Map<String, Any?> =
        factories.mapValues { (_, factory) -> factory(bridge) }

    companion object {
        private val instance = AWWebViewPlugins()

        @JvmStatic
        fun getInstance(): AWWebViewPlugins = instance
    }
}
