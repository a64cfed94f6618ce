package tech.solnovia.sdk

import kotlinx.serialization.Serializable
import tech.solnovia.dto.CheckRequestType

/**
 * nextCheckType is internal but still serialized. Only the secondary constructor fixes it to
 * INTERVAL and leaves jurisdictionArea null.
 */
@Serializable
data class CheckResult(
    val requestId: String? = null,
    val status: CheckResponseStatus,
    val errors: List<CheckResponseError>? = null,
    val nextCheckInterval: Int,
    internal val nextCheckType: CheckRequestType,
    val jwt: String?,
    val jurisdictionArea: XpointSdkApi.JurisdictionArea? = null,
    val userId: String?,
    val clientId: String?,
    val country: String?,
    val state: String?,
    val latitude: Double?,
    val longitude: Double?,
) {

    // Schedules the next check as an interval check.
    constructor(
        requestId: String? = null,
        status: CheckResponseStatus,
        errors: List<CheckResponseError>? = null,
        nextCheckInterval: Int = 0,
        jwt: String? = null,
        userId: String? = null,
        clientId: String? = null,
        country: String? = null,
        state: String? = null,
        latitude: Double? = null,
        longitude: Double? = null
    ) : this(
            requestId,
            status,
            errors,
            nextCheckInterval,
            CheckRequestType.INTERVAL,
            jwt,
            null,
            userId,
            clientId,
            country,
            state,
            latitude,
            longitude
        )

    /**
     * A null or empty error list gives "". Otherwise the descriptions are separated by a blank
     * line.
     */
    fun errorDescription(): String = if (errors != null && errors.isNotEmpty()) errors.joinToString("\n\n") { it.description } else ""
    /**
     * Each entry ends with a space after the description, as in "Error 5: Timeout ". Entries are
     * separated by a blank line. A null or empty error list gives "".
     */
    fun errorDescriptionWithCodes(): String = if (errors != null && errors.isNotEmpty()) errors.joinToString("\n\n") { "Error ${it.code}: ${it.description} " } else ""
}
