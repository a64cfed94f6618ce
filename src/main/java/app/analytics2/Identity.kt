/*
 * Immutable value pairing optional user and device ids with user properties.
 */
package app.analytics2

data class Identity(
    val userId: String? = null,
    val deviceId: String? = null,
    val userProperties: Map<String, Any?> = emptyMap(),
)
