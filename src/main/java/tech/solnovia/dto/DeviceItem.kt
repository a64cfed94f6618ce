/*
 * Describes a serializable snapshot of a device and the app running on it: identifiers, hardware
 * and OS details, plus optional environment flags and integrity-check results. It implements Item,
 * which supplies adId, timestamp and localId.
 */
package tech.solnovia.dto

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable
import tech.solnovia.getCurrentTimestamp

@Serializable
data class DeviceItem(
    override val adId: String,
    val appPackage: String,
    val appVersion: String,
    val osVersion: String,
    val fingerprint: String,
    val brand: String,
    val lang: String,
    val limitAdTracking: Boolean,
    val model: String,
    val resolution: String,
    val sdkVersion: String,
    val timeOffset: Int,
    val manufacter: String? = null,
    val product: String? = null,
    val device: String? = null,
    val board: String? = null,
    val apiLevel: Int? = null,
    val tags: String? = null,
    val devEnabled: Boolean? = null,
    val adbEnabled: Boolean? = null,
    val mockEnabled: Boolean? = null,
    val vpnConnected: Boolean? = null,
    val jwsResult: String? = null,
    val integrityJwsResult: String? = null,
    val checks: String? = null,
    val hasUsbConnection: Boolean? = null,
    val isCharging: Boolean? = null,
    @Required
    override val timestamp: Long = getCurrentTimestamp(),
    override val localId: Long? = null,
    val mockLocationEnabled: Boolean? = null,
    val remoteControlEnabled: Boolean? = null,
    val testSigningEnabled: Boolean? = null,
    val connectionType: String? = null,
) : Item
