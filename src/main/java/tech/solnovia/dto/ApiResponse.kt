package tech.solnovia.dto

import kotlinx.serialization.Serializable

/**
 * debugInfo has no default, so decoding input without it fails.
 */
@Serializable
data class ApiResponse(
    val debugInfo: DebugInfo
)
