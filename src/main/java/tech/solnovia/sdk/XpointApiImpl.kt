/*
 * Sends the SDK's requests to the backend. Most endpoint methods build Options and call send,
 * which loops over attempts; trySend posts the encoded request through getClient, which hands out
 * cached clients. State shared across calls is the client map, the PING client's build time and
 * the default user agent from setUserAgent. send evicts the cached client after each failed
 * attempt, so the next getClient call builds a new one. resolveRoutedEnvironment calls getClient
 * directly, and sendLogs and shouldSendLogs each use a short-lived client of their own. The
 * top-level helpers hash keys and classify throwables, and EitherDeserializer decodes one of two
 * types.
 */
package tech.solnovia.sdk

import app.logging2.LoggingBase
import co.touchlab.kermit.Severity
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngineFactory
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.HttpCallValidator
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.json.JsonPlugin
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.request
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.userAgent
import io.ktor.util.hex
import java.security.MessageDigest
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.serialization.KSerializer
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encodeToString
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonDecoder
import tech.solnovia.AtomicReference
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
import tech.solnovia.repeatUnless


// SHA-1 of the salted, lower-cased client name
fun getHash(client: String): String {
    val salt: String = "<HASH_SALT>"
    // The salt goes in front of the lowered key, so "Key" and "KEY" give the same digest; SHA-1
    // yields 20 bytes, which hex renders as 40 characters.
    val digest = MessageDigest.getInstance("SHA-1").digest((salt + client.lowercase()).encodeToByteArray())
    return hex(digest)
}

/**
 * False for null, for any throwable that is not a ResponseException, and for any status but 409.
 */
fun Throwable?.isHTTPConflictError(): Boolean {
    return ((this as? ResponseException)?.response?.status) == HttpStatusCode.Conflict
}

/**
 * True only when the message holds both Domain=NSURLErrorDomain and cancelled; a null throwable or
 * a null message gives false.
 */
public fun Throwable?.isNSURLCancellationException(): Boolean {
    return this
        ?.message
        ?.run {
            contains("Domain=NSURLErrorDomain")
                    && contains("cancelled")
        }
        ?: false
}

/**
 * Same kind of check for 404; null or non-ResponseException throwables give false.
 */
fun Throwable?.isNotFoundException() =
    ((this as? ResponseException)?.response?.status) == HttpStatusCode.NotFound

/**
 * The Xpoint API over Ktor: one client per endpoint type, JSON bodies, the hashed client key as
 * x-api-key, up to maxAttempts tries with a 2 s pause, switching the domain after host errors.
 */
class XpointApiImpl(
    private val currentTimeMillis: () -> Long,
    private val engine: HttpClientEngineFactory<*>
) : XpointApi {

    /**
     * Encodes every request body and decodes every reply in trySend; response fields that the DTOs
     * lack are skipped.
     */
    private val requestFormatter = Json {
        ignoreUnknownKeys = true
    }
    /**
     * Read by defaultOptions for calls that have no session.
     */
    private val defaultUserAgentRef = AtomicReference<String>("")
    /**
     * Starts a minute in the past and is reset each time getClient builds a PING client; it drives
     * the one-minute refresh.
     */
    private val pingUpdated = AtomicReference<Long>(currentTimeMillis() - 1.minutes.inWholeMilliseconds)

    /**
     * send removes and closes an entry after a failed attempt, and getClient fills the slot again
     * on the next call.
     */
    private val clients = hashMapOf<EndpointType, HttpClient>()

    /**
     * The timeout comes from EndpointType.millisecond, for example 15 000 ms for LONG.
     */
    private fun configureClient(config: HttpClientConfig<*>, timeout: Long) {
        config.install(HttpCallValidator) {}
        config.install(JsonPlugin) {}
        config.install(HttpTimeout) {
            requestTimeoutMillis = timeout
        }
        // Non-2xx responses are not thrown; trySend decodes the body whatever the status and
        // returns the response with it.
        config.expectSuccess = false
    }
    /**
     * Only a true signals-api-v2 feature gives "/v2", which turns "/gps" into "/v2/gps"; a false
     * or missing feature or a null clientConfig leaves the path as it is.
     */
    private fun getDataEndpointPrefix(session: Session): String {
        return session.clientConfig?.getBooleanFeature("signals-api-v2")
            ?.takeIf { it }
            ?.let { "/v2" }
            ?: ""
    }
    /**
     * Used for calls without a session: the user agent comes from the last setUserAgent call, and
     * attempts default to 3.
     */
    private fun defaultOptions(
        clientKey: String,
        endpointType: EndpointType,
        maxAttempts: Int = 3,
    ) = Options(getHash(clientKey), defaultUserAgentRef.value, maxAttempts, endpointType)
    /**
     * Returns the cached client for the type, or builds and stores a new one when none is cached
     * or the PING client is stale.
     */
    private fun getClient(endpointType: EndpointType): HttpClient {
        var client = clients[endpointType]
        // the ping client is recreated once it is older than a minute
        val shouldRefresh =
            endpointType == EndpointType.PING
                    &&
                    (pingUpdated.value + 1.minutes.inWholeMilliseconds < currentTimeMillis())
        // A PING client built at 10 000 ms is kept through 70 000 ms and rebuilt from 70 001 ms
        // on; the other types are rebuilt only after send has removed them.
        if (client == null || shouldRefresh) {
            client?.close()
            client =
                HttpClient(engine) {
                    configureClient(this, endpointType.millisecond)
                }
            clients[endpointType] = client
            if (endpointType == EndpointType.PING)
               pingUpdated.value = currentTimeMillis()
        }
        return client
    }

    /**
     * Returns the first successful trySend result; when every attempt fails, the last exception is
     * rethrown.
     */
    private suspend inline fun <reified R, reified T> send(
        point: String,
        request: R,
        options: Options,
        apiHost: String,
        jaId: String? = null,
    ): Pair<T, HttpResponse> {
        check(apiHost.startsWith("http://") || apiHost.startsWith("https://"))
        currentTimeMillis()
        val isDebugHost = MATCH_DEBUG_SERVER_API_HOST_REGEX.containsMatchIn(apiHost)
        var lastException: Exception? = null
        for (attempt in 0 until options.maxAttempts) {
            // The URL is rebuilt on every attempt because DomainService.switch() below may change
            // the host between attempts.
            val url = DomainService.replaceHost(apiHost) + point
            try {
                if (isDebugHost && logger.a.a() <= Severity.Debug) {
                    logger.f(Severity.Debug, logger.d(), "[$url][>>][${Json.encodeToString(request)}]", null)
                }
                return trySend(url, request, options, jaId)
            } catch (e: ClientRequestException) {
                throw e
            } catch (e: Exception) {
                lastException = e
                // This cancellation ends all attempts as a ServerTrustException; the original
                // exception is not rethrown.
                if (e.isNSURLCancellationException()) {
                    throw ServerTrustException()
                }
                // Switches the domain so that the next attempt's URL uses another host.
                if (e.isHostRelatedException()) {
                    DomainService.switch()
                }
                logger.g("Client removed after exception: $e")
                // The next attempt's getClient call then builds a new client.
                clients.remove(options.endpointType)?.close()
                // Cancellations skip the warning and the pause, but the loop still moves on to the
                // next attempt.
                if (e !is CancellationException) {
                    if (e !is NullPointerException && logger.a.a() <= Severity.Warn) {
                        val message =
                            if (isDebugHost) "[$url][!!][${Json.encodeToString(request)}]" else "communication error"
                        logger.f(Severity.Warn, logger.d(), message, e)
                    }
                    // There is no pause after the final attempt: with maxAttempts 3, pauses follow
                    // only attempts 0 and 1, which is 4 s of waiting at most.
                    if (attempt != options.maxAttempts - 1) {
                        try {
                            delay(2.seconds)
                        } catch (delayException: Exception) {
                            if (logger.a.a() <= Severity.Warn) {
                                val message =
                                    if (isDebugHost) "[$url][!!][${delayException.message}]" else "communication error"
                                logger.f(Severity.Warn, logger.d(), message, delayException)
                            }
                        }
                    }
                }
            }
        }
        // With maxAttempts 0 the loop never runs, lastException stays null, and requireNotNull
        // throws IllegalArgumentException.
        throw requireNotNull(lastException)
    }

    /**
     * Session counterpart of defaultOptions: it uses the session's own user agent and
     * DEFAULT_MAX_ATTEMPTS unless given a count.
     */
    private fun Session.toOptions(
        maxAttempts: Int = DEFAULT_MAX_ATTEMPTS,
        endpointType: EndpointType,
    ) = Options(getHash(clientKey), userAgent(), maxAttempts, endpointType)

    /**
     * A single POST attempt. A body that fails to decode as T throws out to send, which counts it
     * as a failed attempt.
     */
    private suspend inline fun <reified R, reified T> trySend(
        urlHostWithPoint: String,
        request: R,
        options: Options,
        jaId: String?,
    ): Pair<T, HttpResponse> {
        val body = requestFormatter.encodeToString(request)
        val response = getClient(options.endpointType).post(urlHostWithPoint) {
            contentType(ContentType.Application.Json)
            userAgent(options.userAgent)
            header("x-api-key", options.apiKeyHeader)
            header("x-ja-id", jaId)
            setBody(body)
        }
        // The raw response is kept in the pair so that callers can read headers such as
        // xpoint-jwt.
        return requestFormatter.decodeFromString<T>(response.bodyAsText()) to response
    }

    /**
     * A session call: its data path, its hashed key and user agent, its API host and area.
     */
    private suspend inline fun <reified R, reified T> sendFor(
        session: Session,
        point: String,
        request: R,
        endpointType: EndpointType,
    ): Pair<T, HttpResponse> =
        send(point, request, session.toOptions(endpointType = endpointType), session.apiHost, session.jurisdictionArea()?.id)

    /**
     * Affects only calls built by defaultOptions; session calls take the session's user agent.
     */
    override fun setUserAgent(userAgent: String) {
        defaultUserAgentRef.value = userAgent
    }

    /**
     * An xpoint-jwt response header replaces the jwt decoded from the body; without that header
     * the decoded status is returned unchanged.
     */
    override suspend fun checkStatus(session: Session, request: CommonRequest): CheckStatus =
        sendFor<CommonRequest, CheckStatus>(session, "/check-status", request, EndpointType.SHORT).let { (status, response) ->
            val jwt = response.headers["xpoint-jwt"]
            if (jwt != null) status.copy(jwt = jwt) else status
        }

    override suspend fun initForce(session: Session, request: CommonRequest): ForceCheckInitResponse =
        sendFor<CommonRequest, ForceCheckInitResponse>(session, "/init-force", request, EndpointType.SHORT).first

    /**
     * Same jwt override as in checkStatus, read from the force-result response headers.
     */
    override suspend fun forceResult(session: Session, request: ForceCheckStatusRequest): ForceCheckStatusResponse =
        sendFor<ForceCheckStatusRequest, ForceCheckStatusResponse>(session, "/force-result", request, EndpointType.SHORT).let { (result, response) ->
            val jwt = response.headers["xpoint-jwt"]
            if (jwt != null) result.copy(jwt = jwt) else result
        }

    /**
     * Uses the LONG client with its 15 s timeout and 5 attempts, so there can be up to four
     * pauses.
     */
    override suspend fun submitMissingResult(clientKey: String, request: ClientSideDenyRequest, apiHost: String): ApiResponse =
        send<ClientSideDenyRequest, ApiResponse>("/missing-requests", request, defaultOptions(clientKey, EndpointType.LONG, 5), apiHost).first

    /**
     * Each signal upload (gps, pcapp, wifi, cell, app, deviceinfo) takes the session's data prefix
     * and uses the LONG client.
     */
    override suspend fun gps(session: Session, item: Items<GpsItem>): ApiResponse =
        sendFor<Items<GpsItem>, ApiResponse>(session, getDataEndpointPrefix(session) + "/gps", item, EndpointType.LONG).first

    override suspend fun pcapp(session: Session, items: BatchedItems<PcAppItem>): ApiResponse =
        sendFor<BatchedItems<PcAppItem>, ApiResponse>(session, getDataEndpointPrefix(session) + "/pcapp", items, EndpointType.LONG).first

    override suspend fun wifi(session: Session, items: BatchedItems<WiFiItem>): ApiResponse =
        sendFor<BatchedItems<WiFiItem>, ApiResponse>(session, getDataEndpointPrefix(session) + "/wifi", items, EndpointType.LONG).first

    override suspend fun cells(session: Session, item: BatchedItems<CellItem>): ApiResponse =
        sendFor<BatchedItems<CellItem>, ApiResponse>(session, getDataEndpointPrefix(session) + "/cell", item, EndpointType.LONG).first

    override suspend fun app(session: Session, items: BatchedItems<AppItem>): ApiResponse =
        sendFor<BatchedItems<AppItem>, ApiResponse>(session, getDataEndpointPrefix(session) + "/app", items, EndpointType.LONG).first

    override suspend fun deviceinfo(session: Session, item: Items<DeviceItem>): ApiResponse =
        sendFor<Items<DeviceItem>, ApiResponse>(session, getDataEndpointPrefix(session) + "/deviceinfo", item, EndpointType.LONG).first

    /**
     * Metrics take no /v2 prefix and use the SHORT client.
     */
    override suspend fun metrics(session: Session, request: MetricRequest): ApiResponse =
        sendFor<MetricRequest, ApiResponse>(session, "/sdk-metrics", request, EndpointType.SHORT).first

    /**
     * A null maxAttempts means DEFAULT_MAX_ATTEMPTS; requests go through the PING client, which is
     * rebuilt once it is more than a minute old.
     */
    override suspend fun pingapi(request: PingRequest, clientKey: String, maxAttempts: Int?, apiHost: String, jaId: String?): PingResponse =
        send<PingRequest, PingResponse>(
            "/pingapi",
            request,
            defaultOptions(clientKey, EndpointType.PING, maxAttempts ?: DEFAULT_MAX_ATTEMPTS),
            apiHost,
            jaId,
        ).first

    /**
     * Uses 3 attempts and the SHORT client, as do the two jurisdiction calls below.
     */
    override suspend fun gameTypes(clientKey: String, request: GameTypesRequest, apiHost: String): GameTypesResponse =
        send<GameTypesRequest, GameTypesResponse>("/game-types", request, defaultOptions(clientKey, EndpointType.SHORT), apiHost).first

    override suspend fun jurisdictionArea(clientKey: String, request: JurisdictionAreaRequest, apiHost: String): JurisdictionAreaResponse =
        send<JurisdictionAreaRequest, JurisdictionAreaResponse>("/jurisdiction-area", request, defaultOptions(clientKey, EndpointType.SHORT), apiHost).first

    override suspend fun jurisdictionAreaDictionary(
        clientKey: String,
        request: JurisdictionAreaDictionaryRequest,
        apiHost: String,
    ): JurisdictionAreaDictionaryResponse =
        send<JurisdictionAreaDictionaryRequest, JurisdictionAreaDictionaryResponse>(
            "/jurisdiction-area-dictionary",
            request,
            defaultOptions(clientKey, EndpointType.SHORT),
            apiHost,
        ).first

    /**
     * No client key is involved: the API key is the hash of the fixed string "def".
     */
    override suspend fun signLogs(request: SignLogsRequest, apiHost: String): SignLogsResponse =
        send<SignLogsRequest, SignLogsResponse>("/sign-logs", request, defaultOptions("def", EndpointType.SHORT), apiHost).first

    /**
     * repeatUnless is given the check isSuccess, and the Result it ends with is unwrapped by
     * getOrThrow, so a final failure is rethrown.
     */
    override suspend fun resolveRoutedEnvironment(
        clientKey: String,
        routingServiceUrl: String,
    ): String {
        return suspend {
            runCatching {
                val baseUrl = DomainService.replaceHost(routingServiceUrl)
                logger.w { "[$baseUrl][#] routing called for $clientKey" }
                // The shared SHORT client returns the body text whatever the status; a failure
                // here makes no domain switch.
                getClient(
                    endpointType = EndpointType.SHORT,
                )
                    .get("$baseUrl/api/v1/clients/$clientKey")
                    .bodyAsText()
            }
        }.repeatUnless(3) { it.isSuccess }.getOrThrow()
    }

    /**
     * Uploads the log bytes and returns true only for 200 or 206; every failure, including one in
     * the request itself, gives false.
     */
    override suspend fun sendLogs(
        logs: ByteArray,
        clientKey: String,
        deviceID: String,
        clientBrand: String?,
        userID: String?,
        platform: String?,
    ): Boolean {
        // Starts as the base URL so that a failure before any response is logged against it.
        var url = "${DomainService.replaceHost(AUX_SERVICE_HOST)}/v1/logs"
        return runCatching {
            // A new client for each call, closed by use once the request returns; it lacks the
            // timeout and JSON setup of the cached clients.
            HttpClient(engine) {}.use { client ->
                client.request {
                    url(url)
                    header("x-api-key", getHash(clientKey))
                    parameter("mv", "5.2.5")
                    // A null brand or user id adds no query parameter.
                    parameter("cb", clientBrand)
                    parameter("ck", clientKey)
                    parameter("di", deviceID)
                    parameter("ui", userID)
                    method = HttpMethod.Post
                    setBody(logs)
                }
            }
        }
            .mapCatching {
                // The request URL now carries the query parameters, so later log lines show the
                // full address.
                url = it.request.url.toString()
                logger.d { "[$url][>>][${logs.size} bytes]" }
                it
            }
            .map {
                val status = it.status
                logger.d { "[$url][<<][${status.value}]" }
                // 206 Partial Content also counts as accepted; any other status gives false.
                status in listOf(HttpStatusCode.OK, HttpStatusCode.PartialContent)
            }
            .onFailure {
                logger.d { "[$url][!!][${it.message}]" }
            }
            .getOrElse { false }
    }

    /**
     * Tries up to three times. The first response decides, and it gives true only for 200. Three
     * failures give false.
     */
    override suspend fun shouldSendLogs(
        clientKey: String,
        deviceID: String,
        clientBrand: String?,
        userID: String?,
        platform: String?,
    ): Boolean {
        repeat(3) {
            // Rebuilt on each try so that a domain switch made after the previous failure takes
            // effect.
            var url = "${DomainService.replaceHost(AUX_SERVICE_HOST)}/v1/log-requests"
            runCatching {
                HttpClient(engine) {}.use { client ->
                    client.request {
                        url(url)
                        header("x-api-key", getHash(clientKey))
                        parameter("mv", "5.2.5")
                        parameter("cb", clientBrand)
                        parameter("ck", clientKey)
                        parameter("di", deviceID)
                        parameter("ui", userID)
                        method = HttpMethod.Get
                    }
                }
            }
                .mapCatching {
                    url = it.request.url.toString()
                    logger.d { "[$url][>>] Request need for log send" }
                    it
                }
                .onSuccess {
                    val status = it.status
                    logger.d { "[$url][<<][${status.value}]" }
                    // This non-local return means any response, even a non-200, ends the loop
                    // without further tries.
                    return status == HttpStatusCode.OK
                }
                .onFailure {
                    // Only failures trigger a domain switch, and there is no pause before the next
                    // try.
                    if (it.isHostRelatedException()) {
                        DomainService.switch()
                    }
                    logger.d { "[$url][!!][${it.message}]" }
                }
        }
        // Reached only when all three tries failed.
        return false
    }

    /**
     * millisecond is the request timeout of each cached client. PING has the same 5 s as SHORT but
     * its own client, so it can be refreshed alone.
     */
    enum class EndpointType(val millisecond: Long) {
        SHORT(5000),
        PING(5000),
        LONG(15_000),
    }

    /**
     * apiKeyHeader holds the getHash result, and endpointType selects both the cached client and
     * its timeout.
     */
    data class Options(
        val apiKeyHeader: String,
        val userAgent: String,
        val maxAttempts: Int,
        val endpointType: EndpointType,
    )

    /**
     * Decodes a value as the left type, or else as the right one.
     */
    internal class EitherDeserializer<L, R>(
        private val left: KSerializer<L>,
        private val right: KSerializer<R>,
    ) : KSerializer<Either<L, R>> {
        /**
         * Describes the two alternatives as elements Left and Right, each with its inner type's
         * descriptor.
         */
        override val descriptor: SerialDescriptor =
            buildClassSerialDescriptor("Either") {
                element("Left", left.descriptor)
                element("Right", right.descriptor)
            }

        override fun deserialize(decoder: Decoder): Either<L, R> {
            // Any decoder other than a JsonDecoder fails here with IllegalArgumentException.
            require(decoder is JsonDecoder) /* this class can be decoded only by Json */
            // The element is read once, so both attempts decode the same tree.
            val element = decoder.decodeJsonElement()
            // Left is tried first and wins when the JSON fits both types; if both fail,
            // recoverCatching leaves Right's exception for getOrThrow.
            return runCatching<Either<L, R>> { Either.Left(decoder.json.decodeFromJsonElement(left, element)) }
                .recoverCatching {
                    Either.Right(decoder.json.decodeFromJsonElement(right, element))
                }
                .getOrThrow()
        }

        /**
         * Writes only the inner value, with no Left or Right wrapper; deserialize tells the sides
         * apart again by trying Left first.
         */
        override fun serialize(encoder: Encoder, value: Either<L, R>) {
            when (value) {
                is Either.Left -> encoder.encodeSerializableValue(left, value.value)
                is Either.Right -> encoder.encodeSerializableValue(right, value.value)
            }
        }
    }

    companion object : LoggingBase() {
        /**
         * Both log endpoints build their URLs from this host through DomainService.replaceHost.
         */
        private const val AUX_SERVICE_HOST = "https://sdk-aux.service.example"
        /**
         * The number of attempts for session calls, and for pingapi when maxAttempts is null.
         */
        private const val DEFAULT_MAX_ATTEMPTS = 3
        /**
         * Matches anywhere in a host, for example routing.service.example; [.] is a literal dot.
         * ResponseValidatorSetup uses it to log failed routing responses.
         */
        internal val MATCH_ROUTING_URL_REGEX = Regex("routing[.](serviceapi[.]example|service[.]example)")
        /**
         * Anchored: only hosts that start with dev- or qa- right after the scheme turn on debug
         * logging in send.
         */
        private val MATCH_DEBUG_SERVER_API_HOST_REGEX = Regex("^(http://|https://)(dev-|qa-)")
    }
}
