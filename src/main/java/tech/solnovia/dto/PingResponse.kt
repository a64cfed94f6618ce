/*
 * Serializable ping reply; every field defaults to null, so omitted keys still decode.
 */
package tech.solnovia.dto

import kotlinx.serialization.Serializable

@Serializable
public data class PingResponse(
    val code: CheckRequestType? = null,
    val debugInfo: DebugInfo? = null,
    val serverTime: Long? = null
    )
