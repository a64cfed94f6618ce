package tech.solnovia.sdk

import d00.header
import fv.javaType
import hy.RequestFormatter
import io.ktor.client.plugins.ClientRequestException
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlin.time.Duration.Companion.seconds
import la.contentType
import la.url
import la.userAgent
import app.http.plugin.HttpClient
import app.logging2.LoggingBase
import px.delay
import tech.solnovia.dto.PingRequest
import tech.solnovia.dto.PingResponse
import app.label.createTypeInfo
import app.http.HttpRequestBuilder
import app.http2.HttpStatement
import zq.ContentTypes
import zq.HttpMethods

/**
 * Low-level Xpoint API client implementation that:
 * - Manages HTTP clients per endpoint type with appropriate timeouts
 * - Executes requests with automatic domain failover via [DomainService]
 * - Adds required headers (X-API-Key, User-Agent, X-JA-ID)
 * - Implements retry mechanism with configurable attempts
 *
 * **Retry Strategy:**
 * - Waits a flat 2 seconds between retry attempts
 *
 * **Endpoint Types & Timeouts:**
 * - SHORT: 5-second timeout
 * - PING: 5-second timeout
 * - LONG: 15-second timeout
 *
 * **Domain Management:**
 * - Automatically replaces domain in request host URL
 * - Triggers failover on detected host-related exceptions
 *
 * Dumps requests and responses to the log for dev-/qa- hosts, based on log level configuration.
 *
 */
class XpointApiImpl internal constructor(
    private val requestFormatter: RequestFormatter,
    private val currentTimeMillis: () -> Long,
) : XpointApi {
    enum class EndpointType(val millisecond: Long) {
        SHORT(5000),
        PING(5000),
        LONG(15000)
    }

    class Options(
        val endpointType: EndpointType,
        val maxAttempts: Int,
        val userAgent: String,
        val apiKeyHeader: String,
    )

    /**
     * HTTP clients per endpoint type, created on demand.
     */
    private val clients: HashMap<EndpointType, HttpClient> = HashMap()

    private fun getClient(type: EndpointType?): HttpClient {
        @Suppress("NAME_SHADOWING")
        val type = type ?: EndpointType.SHORT
        /**
         * Clients are created lazily, one per endpoint type, with that type's timeout in
         * milliseconds.
         */
        return clients[type] ?: kotlin.run {
            val client = HttpClientFactory().create(type.millisecond)
            this.clients[type] = client
            client
        }
    }

    override suspend fun pingapi(
        request: PingRequest,
        clientKey: String,
        maxAttempts: Int?,
        apiHost: String,
        jaId: String?
    ): PingResponse {
        val options = defaultOptions(
            clientKey,
            EndpointType.PING,
            maxAttempts ?: DEFAULT_MAX_ATTEMPTS
        )
        // Throws IllegalStateException before any attempt if apiHost has no http or https scheme.
        check(apiHost.startsWith("http://") || apiHost.startsWith("https://"))
        val startTime = currentTimeMillis()
        val dumpRequestAndResponse =
            MATCH_DEBUG_SERVER_API_HOST_REGEX.containsMatchIn(apiHost)
        var cause: Exception? = null

        // The host is rebuilt on every attempt, so a DomainService.switch() after a failed attempt
        // sends the next attempt to the new domain.
        repeat(options.maxAttempts) { attempt ->
            val host = "${DomainService.replaceHost(apiHost)}/pingapi"
            @Suppress("TooGenericExceptionCaught")
            try {
                if (dumpRequestAndResponse) {
                    logger.debug { "[$host][>>] ${RequestFormatter.Default.format(request)}" }
                }
                val body = requestFormatter.format(request)
                val client = getClient(options.endpointType)
                val builder = HttpRequestBuilder()
                builder.url(host)
                builder.contentType(ContentTypes.ApplicationJson)
                builder.userAgent(options.userAgent)
                builder.header("x-api-key", options.apiKeyHeader)
                builder.header("x-ja-id", jaId)
                builder.body = body
                builder.method = HttpMethods.Post
                val response = HttpStatement(builder, client).execute()
                val call = response.call
                val type = typeOf<PingResponse>()
                val r = call.body(createTypeInfo(type.javaType, PingResponse::class, type)) as PingResponse
                response.headers
                // Measured from before the first attempt, so it includes failed attempts and
                // delays.
                val timeTaken = currentTimeMillis() - startTime
                if (dumpRequestAndResponse) {
                    logger.debug { "[$host][<<][${timeTaken}ms] ${RequestFormatter.Default.format(r)}" }
                }
                return r
            } catch (e: ClientRequestException) {
                // Rethrown at once with no retry, and the cached client is kept.
                throw e
            } catch (e: Exception) {
                // This case becomes a ServerTrustException and ends all retries.
                if (e.isNSURLCancellationException()) throw(ServerTrustException())
                if (e.isHostRelatedException()) DomainService.switch()
                logger.warn("Client removed after exception: $e")
                // Dropping the cached client makes getClient build a new one on the next attempt.
                clients.remove(options.endpointType)?.close()
                cause = e
                // Skips the warning and the delay, so the next attempt starts right away.
                if (e is CancellationException) return@repeat
                if (e !is NullPointerException) {
                    logger.warn(e) {
                        if (dumpRequestAndResponse) {
                            "[$host][!!][${e.message}] ${RequestFormatter.Default.formatToString(request)}"
                        } else {
                            "communication error"
                        }
                    }
                }
                // No delay after the last attempt, since only the throw follows it.
                if (attempt != options.maxAttempts - 1) {
                    try {
                        delay(DELAY_BETWEEN_RETRY)
                    } catch (e2: Exception) {
                        logger.warn(e2) {
                            if (dumpRequestAndResponse) {
                                "[$host][!!][${e2.message}]"
                            } else {
                                "communication error"
                            }
                        }
                        // If the delay itself fails, the next attempt starts without waiting.
                        return@repeat
                    }
                }
            }
        }
        // After the loop, cause holds the last failure. If maxAttempts is zero or less, no attempt
        // runs, cause stays null and requireNotNull throws IllegalArgumentException instead.
        throw requireNotNull(cause)
    }

    private fun defaultOptions(clientKey: String, endpointType: EndpointType?, maxAttempts: Int) =
        Options(
            endpointType ?: EndpointType.SHORT,
            maxAttempts,
            "android/$clientKey",
            XPOINT_API_KEY
        )

    companion object : LoggingBase() {
        private const val DEFAULT_MAX_ATTEMPTS = 3
        private val DELAY_BETWEEN_RETRY = 2.seconds
        private val MATCH_DEBUG_SERVER_API_HOST_REGEX =
            "^(http://|https://)(dev-|qa-)".toRegex()
    }
}
