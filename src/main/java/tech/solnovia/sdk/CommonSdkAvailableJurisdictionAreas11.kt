/*
 * Lists the jurisdiction areas a client key may choose from, with no brand sent. The key is split,
 * its client config is loaded, and the jurisdiction-selection API chosen from that config returns
 * a dictionary that is converted to the SDK's area type.
 */
package tech.solnovia.sdk

import tech.solnovia.dto.JurisdictionArea
import tech.solnovia.dto.JurisdictionAreaDictionaryRequest
import kotlin.time.Duration.Companion.minutes

internal suspend fun CommonSdk.availableJurisdictionAreas1(
    clientKey: String
): List<XpointSdkApi.JurisdictionArea> {
    val (compositeKeyClientKey, clientKey) = EnvironmentType.splitRawKey(clientKey)

    val clientConfig = clientConfigService.getClientConfig(
        clientKey = compositeKeyClientKey,
        routingServiceUrl = clientKey.routingServiceURL,
        environmentType = clientKey,
    )
    // Uses the selection-specific API rather than one tied to an area, with a 15-minute validation
    // timeout.
    val requestPath =
        clientConfig.selectApiForJASelection(validationTimeout = 15.minutes)
    val listJurisdictionSelectionOptions = xpointApi.jurisdictionAreaDictionary(
        compositeKeyClientKey, JurisdictionAreaDictionaryRequest(
            clientBrand = null
        ), requestPath
    )

    // Each DTO area maps to one API area, in the same order.
    return listJurisdictionSelectionOptions.jurisdictionAreas.map(JurisdictionArea::toApiArea)
}
