package tech.solnovia.sdk

import app.http.plugin.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.userAgent
import io.ktor.util.InternalAPI
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement
import logging.LogLevel
import app.logging2.LoggingBase
import tech.solnovia.dto.ApiResponse
import tech.solnovia.dto.GpsItem
import tech.solnovia.dto.Items

class XpointApiImpl(
    private val currentTimeMillis: () -> Long = { TimeService.currentTimeMillis() },
    private val requestFormatter: Json = Json,
) : XpointApi {

    companion object : LoggingBase() {
        private val MATCH_DEBUG_SERVER_API_HOST_REGEX = "^(http://|https://)(dev-|qa-)".toRegex()
    }

    private val clients = HashMap<EndpointType, HttpClient>()

    /**
     * Endpoint groups, each served by its own HTTP client, with a timeout in milliseconds.
     */
    enum class EndpointType(val millisecond: Long) {
        SHORT(5.seconds.inWholeMilliseconds),
        PING(5.seconds.inWholeMilliseconds),
        LONG(15.seconds.inWholeMilliseconds),
    }

    @OptIn(InternalAPI::class)
    override suspend fun gps(session: Session, item: Items<GpsItem>): ApiResponse {
        val path = "${session.dataEndpointPrefix}/gps"
        val options = session.toOptions(type = EndpointType.LONG)
        val apiHost = session.apiHost
        val jurisdictionId = session.jurisdictionArea()?.id
        // Fails with IllegalStateException before any request if the host has no http or https
        // scheme.
        check(apiHost.startsWith("http://") || apiHost.startsWith("https://"))
        val timeStart = currentTimeMillis()
        var lastException: Throwable? = null
        // Request and response bodies are logged only for these hosts. Other hosts log just
        // "communication error".
        val matchMeasureServerAPI = MATCH_DEBUG_SERVER_API_HOST_REGEX.containsMatchIn(apiHost)
        for (i in 0 until options.maxAttempts) {
            // Built inside the loop so each attempt uses the host as it stands after any
            // DomainService.switch() in an earlier failure.
            val url = DomainService.replaceHost(apiHost) + path
            try {
                if (matchMeasureServerAPI && logger.config.level() <= LogLevel.DEBUG) {
                    logger.dispatch(LogLevel.DEBUG, logger.tag, "[$url][>>] ${Json.encodeToJsonElement(item)}", null)
                }
                val itemBody = requestFormatter.encodeToJsonElement(item)
                val response =
                    getClient(options.endpointType).post(url) {
                        contentType(ContentType.Application.Json)
                        userAgent(options.userAgent)
                        header("x-api-key", options.apiKeyHeader)
                        header("x-ja-id", jurisdictionId)
                        body = itemBody
                    }
                val result = response.body<ApiResponse>()
                // Response headers are read but not used.
                response.headers
                // Counts from before the first attempt, so it includes failed attempts and pauses.
                val timeEnd = currentTimeMillis() - timeStart
                if (matchMeasureServerAPI && logger.config.level() <= LogLevel.DEBUG) {
                    logger.dispatch(
                        LogLevel.DEBUG,
                        logger.tag,
                        "[$url][<<][${timeEnd}ms] ${Json.encodeToJsonElement(result)}",
                        null
                    )
                }
                return result
            } catch (clientEx: ClientRequestException) {
                // This indicates an HTTP 4xx response.
                // In such case, there is no sense to retry nor switch to a different API host.
                throw clientEx
            } catch (ex: Exception) {
                // Not retried. The loop ends with ServerTrustException.
                if (ex.isNSURLCancellationException()) {
                    throw ServerTrustException()
                }
                if (ex.isHostRelatedException()) {
                    DomainService.switch()
                }
                // Recreate the client of this endpoint type to drop its kept-alive connections.
                val level = LogLevel.WARN
                logger.logWarn("Client removed after exception: $ex")
                clients.remove(options.endpointType)?.close()

                lastException = ex

                // A CancellationException skips both the log and the pause, and the next attempt
                // starts at once.
                if (ex !is CancellationException) {
                    // NullPointerException is still retried, only not logged.
                    if (ex !is NullPointerException && logger.config.level() <= level) {
                        val message =
                            if (matchMeasureServerAPI)
                                "[$url][!!][${ex.message}] ${Json.encodeToString(item)}"
                            else
                                "communication error"
                        logger.dispatch(level, logger.tag, message, ex)
                    }
                    // No pause after the last attempt. With maxAttempts 3, pauses follow attempts
                    // 0 and 1 only, at most 4s in total.
                    if (i != options.maxAttempts - 1) {
                        // wait before the next attempt
                        try {
                            delay(2.seconds)
                        } catch (delayEx: Exception) {
                            if (logger.config.level() <= level) {
                                val message =
                                    if (matchMeasureServerAPI)
                                        "[$url][!!][${delayEx.message}]"
                                    else
                                        "communication error"
                                logger.dispatch(level, logger.tag, message, delayEx)
                            }
                        }
                    }
                }
            }
        }
        // If maxAttempts is 0, nothing was tried and requireNotNull throws
        // IllegalArgumentException.
        throw requireNotNull(lastException)
    }

}
