/*
 * Declares the suspend calls the SDK makes to its backend: session status and forced checks,
 * uploads of location, Wi-Fi, cell, app and device data, metrics, pings, log upload and signing,
 * game types, jurisdiction areas and environment routing. Session-scoped calls take a Session,
 * while client-level calls take a client key and usually an explicit API host.
 */
package tech.solnovia.sdk

import tech.solnovia.dto.ApiResponse
import tech.solnovia.dto.AppItem
import tech.solnovia.dto.BatchedItems
import tech.solnovia.dto.CellItem
import tech.solnovia.dto.CheckStatus
import tech.solnovia.dto.ClientSideDenyRequest
import tech.solnovia.dto.CommonRequest
import tech.solnovia.dto.DeviceItem
import tech.solnovia.dto.ForceCheckInitResponse
import tech.solnovia.dto.ForceCheckStatusRequest
import tech.solnovia.dto.ForceCheckStatusResponse
import tech.solnovia.dto.GameTypesRequest
import tech.solnovia.dto.GameTypesResponse
import tech.solnovia.dto.GpsItem
import tech.solnovia.dto.Items
import tech.solnovia.dto.JurisdictionAreaDictionaryRequest
import tech.solnovia.dto.JurisdictionAreaDictionaryResponse
import tech.solnovia.dto.JurisdictionAreaRequest
import tech.solnovia.dto.JurisdictionAreaResponse
import tech.solnovia.dto.MetricRequest
import tech.solnovia.dto.PcAppItem
import tech.solnovia.dto.PingRequest
import tech.solnovia.dto.PingResponse
import tech.solnovia.dto.SignLogsRequest
import tech.solnovia.dto.SignLogsResponse
import tech.solnovia.dto.WiFiItem

interface XpointApi {
    /**
     * Set on the implementation rather than per call, since no request method takes a user agent
     * argument.
     */
    fun setUserAgent(userAgent: String)

    suspend fun checkStatus(session: Session, request: CommonRequest): CheckStatus

    suspend fun initForce(session: Session, request: CommonRequest): ForceCheckInitResponse

    suspend fun forceResult(session: Session, request: ForceCheckStatusRequest): ForceCheckStatusResponse

    /**
     * Unlike the other check calls, this one takes no Session, only the client key and an explicit
     * host.
     */
    suspend fun submitMissingResult(clientKey: String, request: ClientSideDenyRequest, apiHost: String): ApiResponse

    suspend fun gps(session: Session, item: Items<GpsItem>): ApiResponse

    /**
     * pcapp, wifi, cells and app send BatchedItems, while gps and deviceinfo send Items.
     */
    suspend fun pcapp(session: Session, items: BatchedItems<PcAppItem>): ApiResponse

    suspend fun wifi(session: Session, items: BatchedItems<WiFiItem>): ApiResponse

    suspend fun cells(session: Session, item: BatchedItems<CellItem>): ApiResponse

    suspend fun app(session: Session, items: BatchedItems<AppItem>): ApiResponse

    suspend fun deviceinfo(session: Session, item: Items<DeviceItem>): ApiResponse

    suspend fun metrics(session: Session, request: MetricRequest): ApiResponse

    /**
     * maxAttempts and jaId default to null, so a caller may pass only the request, client key and
     * host.
     */
    suspend fun pingapi(request: PingRequest, clientKey: String, maxAttempts: Int? = null, apiHost: String, jaId: String? = null): PingResponse

    /**
     * Both log calls return a Boolean instead of an ApiResponse; brand, user and platform may be
     * null.
     */
    suspend fun sendLogs(logs: ByteArray, clientKey: String, deviceID: String, clientBrand: String?, userID: String?, platform: String?): Boolean

    suspend fun shouldSendLogs(clientKey: String, deviceID: String, clientBrand: String? = null, userID: String? = null, platform: String? = null): Boolean

    suspend fun gameTypes(clientKey: String, request: GameTypesRequest, apiHost: String): GameTypesResponse

    suspend fun jurisdictionArea(clientKey: String, request: JurisdictionAreaRequest, apiHost: String): JurisdictionAreaResponse

    suspend fun jurisdictionAreaDictionary(
        clientKey: String,
        request: JurisdictionAreaDictionaryRequest,
        apiHost: String
    ): JurisdictionAreaDictionaryResponse

    /**
     * The only call that takes neither a Session nor a client key.
     */
    suspend fun signLogs(request: SignLogsRequest, apiHost: String): SignLogsResponse

    /**
     * Takes a routing service URL instead of an API host and returns a plain String.
     */
    suspend fun resolveRoutedEnvironment(clientKey: String, routingServiceUrl: String): String
}
