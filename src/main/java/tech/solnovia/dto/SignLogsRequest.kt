/*
 * Serializable request wrapping log items; requestList has no default, so decoding requires it.
 */
package tech.solnovia.dto

import kotlinx.serialization.Serializable

@Serializable
data class SignLogsRequest(
    val requestList: List<SignLogsRequestItem>,
)
