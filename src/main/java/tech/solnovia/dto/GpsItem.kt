/*
 * Holds one location reading as a serializable Item with integer latitude and longitude; the other
 * readings are nullable and stay null when unknown, and provider defaults to an empty string.
 */
package tech.solnovia.dto

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable
import tech.solnovia.getCurrentTimestamp

@Serializable
data class GpsItem(
    override val adId: String,
    val latitudeE6: Int,
    val longitudeE6: Int,
    val accuracy: Float? = null,
    val provider: String = "",
    val bearing: Float? = null,
    val altitude: Double? = null,
    val altitudeAccuracy: Float? = null,
    val speed: Float? = null,
    val speedAccuracy: Float? = null,
    @Required
    override val timestamp: Long = getCurrentTimestamp(),
    override val localId: Long? = null,
    val source: Int? = null,
    val course: Float? = null,
    val courseAccuracy: Float? = null,
    val level: Int? = null,
    val precise: Boolean? = null
) : Item {
}
