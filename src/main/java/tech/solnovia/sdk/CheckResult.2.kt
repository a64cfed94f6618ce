package tech.solnovia.sdk

import tech.solnovia.freeze
import tech.solnovia.dto.CheckRequestType
import tech.solnovia.dto.CheckStatus

/**
 * Same as emptyCheckResult except for the WAITING status; the interval is zero and every nullable
 * field is null.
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
 * A null receiver maps to emptyCheckResult (IDLE), not the WAITING result. An empty errors list
 * becomes null, so callers only need to check errors for null.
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
