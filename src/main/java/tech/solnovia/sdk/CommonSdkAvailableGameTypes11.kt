/*
 * Fetches the game types registered for a client key and maps them to the SDK's GameType values,
 * optionally narrowed by jurisdiction area and brand. The raw key is split, the two parts load the
 * client config, and that config picks the API URL that receives the request.
 */
package tech.solnovia.sdk

import tech.solnovia.dto.GameTypesRequest
import tech.solnovia.dto.JurisdictionArea
import kotlin.time.Duration.Companion.minutes

internal suspend fun CommonSdk.availableGameTypes1(
    clientKey: String,
    area: XpointSdkApi.JurisdictionArea?,
    clientBrand: String?
): List<GameType> {
    // The second part shadows the clientKey parameter and supplies both the routing service URL
    // and the environment type.
    val (compositeKeyClientKey, clientKey) = EnvironmentType.splitRawKey(clientKey)

    val clientConfig = clientConfigService.getClientConfig(
        clientKey = compositeKeyClientKey,
        routingServiceUrl = clientKey.routingServiceURL,
        environmentType = clientKey,
    )
    // A null area passes a null id to the selection, with a 15-minute validation timeout.
    val url =
        clientConfig.selectApiForJA(area?.id, validationTimeout = 15.minutes)
    // The SDK area becomes the DTO form carrying its id and name, and a null area stays null.
    val listTypeRegisteredGames = xpointApi.gameTypes(
        compositeKeyClientKey,
        GameTypesRequest(
            clientBrand = clientBrand,
            jurisdictionArea = area?.let { JurisdictionArea(it.id, it.name) }
        ),
        url
    )

    // Game type names unknown to this SDK version are skipped
    return listTypeRegisteredGames.gameTypes.mapNotNull { GameType.byName(it) }
}
