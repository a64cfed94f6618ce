/*
 * Wraps client information as the serializable body of a ping request.
 */
package tech.solnovia.dto

import kotlinx.serialization.Serializable

@Serializable
data class PingRequest(
    val clientInfo: ClientInfo
)
