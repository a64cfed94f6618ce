/*
 * Serializable record of one client request's identifiers, system and device details, and optional
 * check context.
 */
package tech.solnovia.dto

import kotlinx.serialization.Serializable

/**
 * The last four properties default to null, so decoded input may omit them.
 */
@Serializable
data class ClientInfo(
    val sessionId: String,
    val requestId: String,
    val userId: String,
    val deviceId: String,
    val systemInfo: SystemInfo,
    val deviceInfo: DeviceInfo,
    val clientBrand: String?,
    val customData: String?,
    val requestType: CheckRequestType? = null,
    val checkPhase: CheckPhase? = null,
    val initialRequestId: String? = null,
    val jurisdictionArea: JurisdictionArea? = null
)
