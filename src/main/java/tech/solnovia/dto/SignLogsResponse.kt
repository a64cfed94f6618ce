/*
 * Serializable reply wrapping SignLogsResponseItem entries; responseList has no default, so it
 * must be present.
 */
package tech.solnovia.dto

import kotlinx.serialization.Serializable

@Serializable
public data class SignLogsResponse(
    public val responseList: List<SignLogsResponseItem>,
)
