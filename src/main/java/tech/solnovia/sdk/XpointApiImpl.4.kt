package tech.solnovia.sdk

import app.http.plugin.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.userAgent
import io.ktor.util.InternalAPI
import kotlin.coroutines.cancellation.CancellationException
import kotlin.text.Regex
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement
import logging.Loggable
import tech.solnovia.dto.ApiResponse
import tech.solnovia.dto.BatchedItems
import tech.solnovia.dto.CellItem

internal class XpointApiImpl : XpointApi {

    private val currentTimeMillis: () -> Long
    private val requestFormatter: Json
    private val clients: HashMap<EndpointType, HttpClient>

    enum class EndpointType(val millisecond: Long) {
        SHORT(5000L),
        PING(5000L),
        LONG(15000L)
    }

    companion object : Loggable() {
        private val MATCH_DEBUG_SERVER_API_HOST_REGEX = Regex("^(http://|https://)(dev-|qa-)")
    }

    @OptIn(InternalAPI::class)
    override suspend fun cells(session: Session, item: BatchedItems<CellItem>): ApiResponse {
        val path = "${session.dataEndpointPrefix}/cell"
        val options = toOptions(session, endpointType = EndpointType.LONG)
        val apiHost = session.apiHost
        val farmId = session.jurisdictionArea()?.id
        check(apiHost.startsWith("http://") || apiHost.startsWith("https://"))

        // Measured once for all attempts
        val startRequestTime = currentTimeMillis()
        // Request and response bodies are only logged for dev/qa servers
        val isDebugServer = MATCH_DEBUG_SERVER_API_HOST_REGEX.containsMatchIn(apiHost)
        var lastException: Throwable? = null
        for (i in 0 until options.maxAttempts) {
            // The URL is rebuilt on every attempt, so a host change made by DomainService.switch()
            // after a failure applies to the next try.
            val url = DomainService.replaceHost(apiHost) + path
            try {
                if (isDebugServer) {
                    logger.d { "[$url][>>] ${Json.encodeToJsonElement(item)}" }
                }
                val requestBody = requestFormatter.encodeToJsonElement(item)
                val response = getClient(options.endpointType).post {
                    url(url)
                    contentType(ContentType.Application.Json)
                    userAgent(options.userAgent)
                    header("x-api-key", options.apiKeyHeader)
                    header("x-ja-id", farmId)
                    body = requestBody
                }
                val body = response.body<ApiResponse>()
                response.headers
                // This counts from before the first attempt, so it includes earlier failures and
                // waits.
                val requestTime = currentTimeMillis() - startRequestTime
                if (isDebugServer) {
                    logger.d { "[$url][<<][${requestTime}ms] ${Json.encodeToJsonElement(body)}" }
                }
                return body
            } catch (ex: ClientRequestException) {
                // A ClientRequestException ends the call at once: no retry, no delay, and the
                // cached client is kept.
                throw ex
            } catch (ex: Exception) {
                lastException = ex
                // This ends the retries and reports a ServerTrustException instead of the original
                // error.
                if (ex.isNSURLCancellationException()) throw ServerTrustException()
                if (ex.isHostRelatedException()) DomainService.switch()
                logger.d("Client removed after exception: $ex")
                // The client for this endpoint type is closed and dropped after any other failure.
                clients.remove(options.endpointType)?.close()
                if (ex !is CancellationException) {
                    if (ex !is NullPointerException) {
                        logger.w(ex) {
                            if (isDebugServer) "[$url][!!][${ex.message}] ${Json.encodeToString(item)}"
                            else "communication error"
                        }
                    }
                    // There is no wait after the final attempt, so three attempts give at most two
                    // 2-second waits.
                    if (i != options.maxAttempts - 1) {
                        try {
                            delay(2.seconds)
                        } catch (delayEx: Exception) {
                            logger.w(delayEx) {
                                if (isDebugServer) "[$url][!!][${delayEx.message}]" else "communication error"
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when every attempt failed. With maxAttempts of zero, lastException
        // stays null and requireNotNull throws.
        throw requireNotNull(lastException)
    }
}
