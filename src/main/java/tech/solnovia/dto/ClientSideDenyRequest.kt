/*
 * Serializable client-side denial payload; when failureReason or nextCheckInterval is omitted
 * during decoding, it takes its default.
 */
package tech.solnovia.dto

import kotlinx.serialization.Serializable

@Serializable
data class ClientSideDenyRequest(
    val failureReason: String = "Undefined",
    val nextCheckInterval: Int = 0,
    val clientInfo: ClientInfo,
    val clientTimestamp: Long,
    val errorCode: Int
)
