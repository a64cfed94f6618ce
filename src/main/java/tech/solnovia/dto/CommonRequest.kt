/*
 * Serializable request body that carries only client information.
 */
package tech.solnovia.dto

import kotlinx.serialization.Serializable

@Serializable
data class CommonRequest(
    val clientInfo: ClientInfo
)
