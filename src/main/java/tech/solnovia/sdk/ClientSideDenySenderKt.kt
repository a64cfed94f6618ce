/*
 * Builds a deny record from a check result and session, to be sent or stored on disk.
 */
@file:JvmName("ClientSideDenySenderKt")

package tech.solnovia.sdk

import tech.solnovia.currentTimestamp
import tech.solnovia.dto.ClientInfo
import tech.solnovia.dto.ClientSideDenyRequest
import tech.solnovia.uuid

/**
 * Returns null rather than throwing if any step fails, such as when errors is null or empty.
 */
internal fun CheckResult.asLocalDeny(
    environment: Environment,
    session: Session,
    reason: String
): ClientSideDeny? = runCatching {
    // When requestId is null, a fresh uuid is used; it later names the stored file.
    ClientSideDenyRequest(
        failureReason = reason,
        nextCheckInterval = nextCheckInterval,
        clientInfo = ClientInfo(
            sessionId = session.id,
            requestId = requestId ?: uuid(),
            userId = session.userId,
            deviceId = session.serialNumber,
            systemInfo = session.toSystemInfo(),
            deviceInfo = environment.deviceInfo,
            clientBrand = session.clientBrand,
            customData = session.customData,
            requestType = nextCheckType
        ),
        clientTimestamp = currentTimestamp,
        errorCode = requireNotNull(errors) { "check result must have at least a single error" }.first().code
    ).let {
        // clientKey and host are kept beside the request because they are passed to
        // submitMissingResult.
        ClientSideDeny(
            clientKey = session.clientKey,
            request = it,
            environmentType = session.environmentType,
            host = session.apiHost
        )
    }
}.getOrNull()
