/*
 * Holds one serializable cell observation that implements Item: area and cell identifiers, signal
 * strength, cell type, channel and several timing values.
 */
package tech.solnovia.dto

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import tech.solnovia.getCurrentTimestamp

/**
 * EncodeDefault is experimental, hence the opt-in; it keeps the construction-time timestamp in
 * serialized output even when left at its default.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class CellItem(
    override val adId: String,
    val lac: Int,
    val cid: Int,
    val signalStrength: Int,
    val cellType: String,
    val lastSeen: Long,
    val elapsedRealtimeMillis: Long,
    val uptimeMillis: Long,
    val mcc: String? = null,
    val mnc: String? = null,
    val rfcn: Int,
    val psc: Int,
    @EncodeDefault override val timestamp: Long = getCurrentTimestamp(),
    override val localId: Long? = null
) : Item
