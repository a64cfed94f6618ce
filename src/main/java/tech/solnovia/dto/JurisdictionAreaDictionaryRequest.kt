/*
 * Serializable request carrying one field, clientBrand, which may be null.
 */
package tech.solnovia.dto

import kotlinx.serialization.Serializable

@Serializable
data class JurisdictionAreaDictionaryRequest(
    val clientBrand: String?,
)
