/*
 * Serializable request pairing a job id with client info; both fields are required, with no
 * defaults.
 */
package tech.solnovia.dto

import kotlinx.serialization.Serializable

@Serializable
data class ForceCheckStatusRequest(
    val jobId: String,
    val clientInfo: ClientInfo
)
