package tech.solnovia.dto

import kotlinx.serialization.Serializable
import tech.solnovia.sdk.CheckResponseError
import tech.solnovia.sdk.CheckResponseStatus

/**
 * The server's answer to a location check (check-status, or the data of a finished force check);
 * toResult() turns it into the SDK's CheckResult.
 */
@Serializable
data class CheckStatus(
    val requestId: String? = null,
    val status: CheckResponseStatus,
    val errors: List<CheckResponseError> = emptyList(),
    val nextCheckInterval: Int = 0,
    val nextCheckType: CheckRequestType = CheckRequestType.INTERVAL,
    val jwt: String? = null,
    val jurisdictionArea: JurisdictionArea? = null,
    val userId: String? = null,
    val clientId: String? = null,
    val country: String? = null,
    val state: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val debugInfo: DebugInfo? = null,
)
