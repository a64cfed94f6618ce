/*
 * Serializable device and user IDs, with optional client brand and jurisdiction area, both null by
 * default.
 */
package tech.solnovia.dto

import kotlinx.serialization.Serializable

@Serializable
data class UserKey(
    val deviceId: String,
    val userId: String,
    val clientBrand: String? = null,
    val jurisdictionArea: JurisdictionArea? = null,
)
