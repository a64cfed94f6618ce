package tech.solnovia.sdk

import builders.contentType
import builders.url
import builders.userAgent
import call.body
import app.http.plugin.HttpClient
import coroutines.delay
import format.JsonFormat
import headers.header
import http.ContentType
import io.ktor.client.plugins.ClientRequestException
import app.logging2.LoggingBase
import request.post
import tech.solnovia.dto.JurisdictionAreaRequest
import tech.solnovia.dto.JurisdictionAreaResponse
import kotlin.time.Duration.Companion.seconds
import kotlin.coroutines.cancellation.CancellationException
import kotlin.text.Regex

class XpointApiImpl(
    private val currentTimeMillis: () -> Long,
    private val requestFormatter: JsonFormat,
    private val clients: HashMap<EndpointType, HttpClient>,
) : XpointApi {
    companion object : LoggingBase() {
        private val MATCH_DEBUG_SERVER_API_HOST_REGEX = Regex("^(http://|https://)(dev-|qa-)")
    }

    enum class EndpointType(val millisecond: Long) {
        SHORT(5_000),
        PING(5_000),
        LONG(15_000)
    }

    override suspend fun jurisdictionArea(
        clientKey: String,
        request: JurisdictionAreaRequest,
        apiHost: String
    ): JurisdictionAreaResponse {
        val options = defaultOptions(clientKey, EndpointType.SHORT)
        check(apiHost.startsWith("http://") || apiHost.startsWith("https://"))

        // Taken once before the loop, so the logged duration covers every attempt, including the
        // 2-second waits.
        val startTime = currentTimeMillis()
        val isDebugServer = MATCH_DEBUG_SERVER_API_HOST_REGEX.containsMatchIn(apiHost)
        var lastException: Throwable? = null
        for (i in 0 until options.maxAttempts) {
            // Rebuilt on every attempt, so a DomainService.switch() after a host-related failure
            // is in place before the next try.
            val url = DomainService.replaceHost(apiHost) + "/jurisdiction-area"
            // ClientRequestException is rethrown at once, with no retry and no client removal.
            // Every other exception leads to another attempt.
            try {
                if (isDebugServer) {
                    logger.logDebug { "[$url][>>] ${JsonFormat.encodeToJsonElement(request)}" }
                }
                val content = requestFormatter.encodeToJsonElement(request)
                val client = getClient(options.endpointType)
                val httpResponse = client.post {
                    url(url)
                    contentType(ContentType.Application.Json)
                    userAgent(options.userAgent)
                    header("x-api-key", options.apiKeyHeader)
                    header("x-ja-id", null)
                    body = content
                }
                val response = httpResponse.body<JurisdictionAreaResponse>()
                // the response headers are read but not used
                httpResponse.headers
                val finishTime = currentTimeMillis()
                if (isDebugServer) {
                    logger.logDebug { "[$url][<<][${finishTime - startTime}ms] ${JsonFormat.encodeToJsonElement(response)}" }
                }
                return response
            } catch (e: ClientRequestException) {
                throw e
            } catch (e: Exception) {
                if (e.isNSURLCancellationException()) {
                    // This ends all remaining attempts.
                    throw ServerTrustException()
                } else if (e.isHostRelatedException()) {
                    DomainService.switch()
                }
                logger.logWarn("Client removed after exception: $e")
                // The failed client is taken out of the map, so the next attempt does not get it
                // from there.
                clients.remove(options.endpointType)?.close()
                // a cancelled attempt is neither logged nor delayed, the loop goes on
                if (e !is CancellationException) {
                    // A NullPointerException is still retried but is not logged.
                    if (e !is NullPointerException) {
                        logger.logWarn(e) { if (isDebugServer) "[$url][!!][${e.message}] ${JsonFormat.encodeToString(request)}" else "communication error" }
                    }
                    if (i != options.maxAttempts - 1) {
                        try {
                            delay(2.seconds)
                        } catch (delayError: Exception) {
                            logger.logWarn(delayError) { if (isDebugServer) "[$url][!!][${delayError.message}]" else "communication error" }
                        }
                    }
                }
                lastException = e
            }
        }
        // Non-null whenever maxAttempts is at least 1. With 0 attempts, requireNotNull throws
        // IllegalArgumentException.
        throw requireNotNull(lastException)
    }

}
