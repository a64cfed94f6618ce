/*
 * Serializable response carrying a list of game type names plus debug info.
 */
package tech.solnovia.dto

import kotlinx.serialization.Serializable

/**
 * Generated serializer requires DebugInfo to be serializable as well.
 */
@Serializable
data class GameTypesResponse(
    val gameTypes: List<String>,
    val debugInfo: DebugInfo
)
