/*
 * Serializable batch of typed Item rows plus metadata; sets drop duplicate rows and error strings.
 */
package tech.solnovia.dto

import kotlinx.serialization.Serializable

@Serializable
data class Items<I : Item>(
    val idType: String,
    val systemInfo: SystemInfo,
    val userKey: UserKey,
    val collectionId: String,
    val rows: Set<I>,
    val errors: Set<String>,
)
