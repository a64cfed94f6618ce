/*
 * A serializable error payload with a numeric code and text. shortSummary defaults when it is
 * absent from the input.
 */
package tech.solnovia.sdk

import kotlinx.serialization.Serializable

@Serializable
data class CheckResponseError(
    val code: Int,
    val description: String,
    val shortSummary: String = ""
)
