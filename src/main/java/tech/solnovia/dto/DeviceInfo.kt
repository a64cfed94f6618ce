/*
 * Serializable record of device brand, model and OS version; apiLevel may be omitted and then
 * decodes as null.
 */
package tech.solnovia.dto

import kotlinx.serialization.Serializable

@Serializable
data class DeviceInfo(
    val brand: String,
    val model: String,
    val osVersion: String,
    val apiLevel: Int? = null
)
