/*
 * Asks the server which jurisdiction areas suit this device. It loads the client config, tries to
 * refresh GPS data, then sends a fresh client info with at most the newest stored GPS item. The
 * preferred and candidate areas in the response are mapped to API types.
 */
package tech.solnovia.sdk

import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

import tech.solnovia.dto.CheckPhase
import tech.solnovia.dto.CheckRequestType
import tech.solnovia.dto.ClientInfo
import tech.solnovia.dto.JurisdictionAreaRequest
import tech.solnovia.dto.SystemInfo
import tech.solnovia.uuid

internal suspend fun CommonSdk.suitableJurisdictionAreas(clientKey: String, clientBrand: String?) : XpointSdkApi.JurisdictionAreas {
    val (clientName, envType) = EnvironmentType.splitRawKey(clientKey)
    val clientConfig = clientConfigService.getClientConfig(clientName, envType.routingServiceURL)
    // Any exception here, including one from checkIfInitiated, is only logged, so the request
    // still goes out with whatever GPS data is already stored.
    try {
        checkIfInitiated()
        environment.actualizeGps(
            10.seconds,
            MetricCollector(services.currentTimeMillis),
            clientConfig.dataCollectionTimeout
        )
    } catch (ex: Exception) {
        CommonSdk.logger.error("Actualization failed", ex)
    }
    val items = environment.collectedData.gpsItemsRepo.getItems(0L)
    // newest GPS item, if any was collected
    val lastKnowGpsItem = if (items.isNullOrEmpty()) null else items.maxBy { it.timestamp }
    val timeout = 15.minutes
    val requestUrl = clientConfig.selectApiForJASelection(timeout)
    val sessionId = uuid()
    // A new session id is generated per call and passed to ClientInfo twice, in the second and
    // last positions.
    val clientInfo = ClientInfo(
        uuid(),
        sessionId,
        "no_user",
        environment.serialNumber(),
        SystemInfo(environment.platform, "5.2.5", null, "5.2.5"),
        environment.deviceInfo,
        clientBrand,
        null,
        CheckRequestType.JURISDICTION_AREA,
        CheckPhase.INITIAL,
        sessionId
    )
    // An empty list is sent when no GPS item was collected.
    val gpsItems = lastKnowGpsItem?.let { listOf(it) } ?: emptyList()
    val req = JurisdictionAreaRequest(clientInfo, gpsItems)
    val resp = xpointApi.jurisdictionArea(clientName, req, requestUrl)
    return XpointSdkApi.JurisdictionAreas(
        resp.preferableArea?.toApiArea(),
        resp.candidateAreas.map { it.toApiArea() }
    )
}
