/*
 * Describes one log file by name, device and content type; no field may be omitted.
 */
package tech.solnovia.dto

import kotlinx.serialization.Serializable

@Serializable
data class SignLogsRequestItem(
    val fileName: String,
    val deviceId: String,
    val contentType: String,
)
