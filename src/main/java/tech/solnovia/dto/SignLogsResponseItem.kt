/*
 * Serializable pair of a link string and its expiration date string.
 */
package tech.solnovia.dto

import kotlinx.serialization.Serializable

@Serializable
data class SignLogsResponseItem(
    val link: String,
    val expirationDate: String,
)
