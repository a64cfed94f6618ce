/*
 * Serializable platform name plus optional mobile, JS and SDK version strings, each null by
 * default.
 */
package tech.solnovia.dto

import kotlinx.serialization.Serializable

@Serializable
data class SystemInfo(
    val platform: String,
    val mobileVersion: String? = null,
    val jsVersion: String? = null,
    val sdkVersion: String? = null,
)
