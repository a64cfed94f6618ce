/*
 * Keeps registered chat plugins and routes messages by topic. Each topic has at most one owning
 * plugin, taken from plugin capabilities, plus any number of subscribers. execute hands the
 * message and promise to the owner, rejects the promise when none handles it, then notifies every
 * subscriber without a promise. The companion builds the plugin component once and exposes its
 * fourth provider's result as the default registry.
 */
package app.plugins

import app.di2.ProviderHolder
import promises.reject
import kotlinx.coroutines.CompletableDeferred
import app.lorlario.LorlaRio
import android.util.Log
import app.lorlario.CapabilityType
import java.util.Collections

class PluginRegistry : PluginRegistrar {
    private val plugins: MutableList<ChatPlugin> = Collections.synchronizedList(mutableListOf())
    private val pluginsByTopic: MutableMap<String, TopicSubscription> =
        Collections.synchronizedMap(mutableMapOf())

    constructor(internalPlugins: Set<ChatPlugin>) {
        internalPlugins.forEach {
            addPlugin(it)
        }
    }

    override fun addPlugin(plugin: ChatPlugin) {
        synchronized(this.plugins) {
            // Duplicate ids throw IllegalArgumentException before the plugin is added to the list.
            require(plugins.none { it.id == plugin.id }) { "Attempted to add a plugin with an id which was already added." }
            plugins.add(plugin)
        }
        synchronized(pluginsByTopic) {
            plugin.capabilities?.forEach { capability ->
                val cachedPlugin = pluginsByTopic[capability.topic] ?: TopicSubscription()
                // Only one plugin may own a topic; a second plugin claiming the same topic throws.
                require(cachedPlugin.plugin == null) { "Attempted to add a plugin with a capability for a topic which was already covered." }
                cachedPlugin.plugin = plugin
                pluginsByTopic[capability.topic] = cachedPlugin
            }
            plugin.subscribedTopics?.forEach {
                val cachedPlugin = pluginsByTopic[it] ?: TopicSubscription()
                cachedPlugin.subscribers.add(plugin)
                pluginsByTopic[it] = cachedPlugin
            }
        }
    }

    override fun getPlugins(): List<ChatPlugin> {
        // Returns a snapshot copy, so callers never see later additions.
        return plugins.toList()
    }

    override fun execute(
        webView: LorlaRio,
        topic: String,
        method: String,
        params: String?,
        promise: CompletableDeferred<String>?
    ) {
        val topicSubscription = pluginsByTopic[topic]
        // The promise is rejected when this chain yields null, for example when the topic is
        // unknown, has no owner, or the owner has no onMessage handler.
        topicSubscription?.plugin?.onMessage?.invoke(
            webView, topic, method, params, promise
        ) ?: promise?.reject(
            "Unable to resolve a plugin within the LorlaRioPluginRegistry to handle this promise"
        )

        // Subscribers get a null promise, so only the owner can complete it; subscribers without a
        // handler are skipped.
        topicSubscription?.subscribers?.mapNotNull { it.onMessage }?.forEach {
            it.invoke(webView, topic, method, params, null)
        }
    }

    companion object {
        /**
         * The value is read at once, so the component is built when the companion is first
         * touched.
         */
        val dependencies: ProviderHolder =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED, pluginComponentInitializer).value

        val defaultRegistry: PluginRegistrar = dependencies.fourthProvider.get()

        /**
         * Records that the page asked for a native capability.
         */
        fun logCapability(type: CapabilityType) {
            Log.i("LorlaRio", "capability requested: ${type.name}")
        }
    }
}
