/*
 * Immutable description of one capability: a topic, a version and supported method names.
 */
package app.plugins

data class Capability(
    val topic: String,
    val version: Int,
    val methods: Set<String>
)
