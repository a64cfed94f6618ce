/*
 * Models the outcome of a location check and turns the transport-level CheckStatus into that
 * model. A nullable CheckStatus goes through toResult, which builds a CheckResult and passes it
 * through freeze; a null status yields the shared idle constant instead. Two prebuilt constants
 * supply the idle and waiting states.
 */
package tech.solnovia.sdk

import kotlinx.serialization.Serializable
import tech.solnovia.dto.CheckRequestType
import tech.solnovia.freeze
import tech.solnovia.dto.CheckStatus

/**
 * The primary constructor is the only way to set the internal nextCheckType and a
 * jurisdictionArea; the secondary constructor always leaves jurisdictionArea null.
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
     * Separates descriptions with a blank line, so errors "A" and "B" give "A\n\nB"; a null or
     * empty list gives "".
     */
    fun errorDescription(): String = if (errors != null && errors.isNotEmpty()) errors.joinToString("\n\n") { it.description } else ""
    /**
     * Each entry ends with a space, so code 5 with description "X" yields "Error 5: X ".
     */
    fun errorDescriptionWithCodes(): String = if (errors != null && errors.isNotEmpty()) errors.joinToString("\n\n") { "Error ${it.code}: ${it.description} " } else ""
}

/**
 * Every optional field is null and the interval is zero, so only the WAITING status carries
 * information.
 */
val waitingEmptyCheckResult = CheckResult(
  requestId = null,
  status = CheckResponseStatus.WAITING,
  nextCheckInterval = 0,
  nextCheckType = CheckRequestType.INTERVAL,
  errors = null,
  jwt = null,
  userId = null,
  clientId = null,
  country = null,
  state = null,
  latitude = null,
  longitude = null
).freeze()

/**
 * toResult returns this same shared instance for every null receiver.
 */
val emptyCheckResult = CheckResult(
    requestId = null,
    status = CheckResponseStatus.IDLE,
    nextCheckInterval = 0,
    nextCheckType = CheckRequestType.INTERVAL,
    errors = null,
    jwt = null,
    userId = null,
    clientId = null,
    country = null,
    state = null,
    latitude = null,
    longitude = null
).freeze()

/**
 * An empty errors list becomes null, so callers see no errors the same way either way.
 * jurisdictionArea is rebuilt from its id and name alone.
 */
fun CheckStatus?.toResult(): CheckResult = this?.run {
    CheckResult(
        requestId = requestId,
        status = status,
        // TODO can be optimized (some array are empty so, we can reuse them without copying)
        errors = errors.ifEmpty { null }?.toList(),
        nextCheckInterval = nextCheckInterval,
        nextCheckType = nextCheckType,
        jwt = jwt,
        jurisdictionArea = jurisdictionArea?.run { XpointSdkApi.JurisdictionArea(id = id, name = name) },
        userId = userId,
        clientId = clientId,
        country = country,
        state = state,
        latitude = latitude,
        longitude = longitude
    ).freeze()
} ?: emptyCheckResult
