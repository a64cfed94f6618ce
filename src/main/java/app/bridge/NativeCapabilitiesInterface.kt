/*
 * Builds the list of native capabilities the page reads, taken from the config and from every
 * plugin. If a topic appears more than once across both sources, require throws
 * IllegalArgumentException before any output is built.
 */
package app.bridge

import android.webkit.JavascriptInterface
import capabilities.CapabilitiesUseCase

class NativeCapabilitiesInterface(private val capabilitiesUseCase: CapabilitiesUseCase) {
    @JavascriptInterface
    fun getNativeCapabilities(): String {
        val pluginCapabilities = capabilitiesUseCase.pluginRegistry.getPlugins().flatMap { it.capabilities ?: emptySet() }
        val allCapabilities = (capabilitiesUseCase.configStore.config?.capabilities ?: emptyList()) + pluginCapabilities
        val groupedByTopic = allCapabilities.groupBy { it.topic }
        if (groupedByTopic.isNotEmpty()) {
            for ((_, topicCapabilities) in groupedByTopic) {
                require(topicCapabilities.size <= 1) {
                    "[LorlaRio] Attempted to add a capability with the same topic but it was already added."
                }
            }
        }
        // For example, version 1, topic "camera" and methods open and close give { "version": 1,
        // "topic": "camera", "methods": ["open", "close"] }, and the outer list adds the
        // surrounding brackets.
        val array = allCapabilities.map { capability ->
            val methodsJson = capability.methods.map { "\"$it\"" }.toString()
            "{ \"version\": ${capability.version}, \"topic\": \"${capability.topic}\", \"methods\": $methodsJson }"
        }
        return array.toString()
    }
}
