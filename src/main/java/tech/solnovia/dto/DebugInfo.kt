/*
 * Serializable debug payload; message is optional and decodes to null when missing.
 */
package tech.solnovia.dto

import kotlinx.serialization.Serializable

@Serializable
data class DebugInfo(
    val backendVersion: String,
    val message: String? = null
)
