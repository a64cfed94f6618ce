/*
 * Serializable reply with a preferred area and candidate areas; every field has a default, so any
 * key may be absent.
 */
package tech.solnovia.dto

import kotlinx.serialization.Serializable

@Serializable
data class JurisdictionAreaResponse(
    val preferableArea: JurisdictionArea? = null,
    val candidateAreas: List<JurisdictionArea> = emptyList(),
    val debugInfo: DebugInfo? = null
)
