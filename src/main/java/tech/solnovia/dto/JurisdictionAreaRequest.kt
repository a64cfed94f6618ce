/*
 * Serializable request pairing client info with GPS items, whose entries may be null.
 */
package tech.solnovia.dto

import kotlinx.serialization.Serializable

@Serializable
data class JurisdictionAreaRequest(
    val clientInfo: ClientInfo,
    val gpsItems: List<GpsItem?>
)
