/*
 * Serializable reply listing jurisdiction areas plus debug info; neither field has a default.
 */
package tech.solnovia.dto

import kotlinx.serialization.Serializable

@Serializable
data class JurisdictionAreaDictionaryResponse(
    val jurisdictionAreas: List<JurisdictionArea>,
    val debugInfo: DebugInfo
)
