/*
 * Serializable reply where jobId may be absent (null) but debugInfo must always be present.
 */
package tech.solnovia.dto

import kotlinx.serialization.Serializable

@Serializable
data class ForceCheckInitResponse(
    val jobId: String? = null,
    val debugInfo: DebugInfo
)
