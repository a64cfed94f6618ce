package tech.solnovia.sdk

import app.logging2.LoggingBase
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
import java.util.HashMap
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.datetime.Clock
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement
import tech.solnovia.dto.ApiResponse
import tech.solnovia.dto.ClientSideDenyRequest

class XpointApiImpl(
    private val requestFormatter: Json = Json,
    private val currentTimeMillis: () -> Long = { Clock.System.now().toEpochMilliseconds() },
) : XpointApi {

    private val clients = HashMap<EndpointType, HttpClient>()

    @OptIn(InternalAPI::class)
    override suspend fun submitMissingResult(clientKey: String, request: ClientSideDenyRequest, apiHost: String): ApiResponse {
        val options = defaultOptions(clientKey, EndpointType.LONG, 5)
        // Throws IllegalStateException when apiHost has no http or https scheme.
        check(apiHost.startsWith("http://") || apiHost.startsWith("https://"))

        val requestTimeMs = currentTimeMillis()
        val isDebugServerApiHost = MATCH_DEBUG_SERVER_API_HOST_REGEX.containsMatchIn(apiHost)
        var requestUrl = ""
        var lastException: Exception? = null

        for (attempt in 0..<options.maxAttempts) {
            // Built inside the loop so each attempt uses whatever host replaceHost returns after
            // any switch() made in the catch below.
            requestUrl = DomainService.replaceHost(apiHost) + "/missing-requests"

            try {
                if (isDebugServerApiHost) {
                    logger.d { "[$requestUrl][>>] ${Json.encodeToJsonElement(request)}" }
                }
                val httpResponse = getClient(options.endpointType).post {
                    url(requestUrl)
                    contentType(ContentType.Application.Json)
                    userAgent(options.userAgent)
                    header("x-api-key", options.apiKeyHeader)
                    header("x-ja-id", null)
                    body = requestFormatter.encodeToJsonElement(request)
                }
                val responseInstance = httpResponse.body<ApiResponse>()
                // response headers are read but not used
                httpResponse.headers
                // Measured from before the first attempt, so it includes earlier failed attempts
                // and their 2 s waits.
                val elapsedTimeMs = currentTimeMillis() - requestTimeMs

                return responseInstance.also {
                    if (isDebugServerApiHost) {
                        logger.d { "[$requestUrl][<<][${elapsedTimeMs}ms] ${Json.encodeToJsonElement(it)}" }
                    }
                }
            } catch (eIn: ClientRequestException) {
                // Rethrown at once: these failures are not retried, and the cached client is kept.
                throw eIn
            } catch (eIn: Exception) {
                lastException = eIn
                if (eIn.isNSURLCancellationException) {
                    throw ServerTrustException()
                }
                if (eIn.isHostRelatedException) {
                    DomainService.switch()
                }
                logger.w("Client removed after exception: $eIn")
                // Dropped from the cache so the next attempt does not reuse this client.
                clients.remove(options.endpointType)?.close()
                // A CancellationException skips logging and the wait, but the loop still goes on
                // to the next attempt.
                when (eIn) {
                    is CancellationException -> null
                    else -> {
                        if (eIn !is NullPointerException) {
                            logger.w(eIn) {
                                if (isDebugServerApiHost) {
                                    "[$requestUrl][!!][${eIn.message}] ${Json.encodeToString(request)}"
                                } else {
                                    "communication error"
                                }
                            }
                        }
                        // Waits 2 s between attempts but not after the last one.
                        if (attempt != options.maxAttempts - 1) {
                            try {
                                delay(2.seconds)
                            } catch (eDelay: Exception) {
                                logger.w(eDelay) {
                                    if (isDebugServerApiHost) {
                                        "[$requestUrl][!!][${eDelay.message}]"
                                    } else {
                                        "communication error"
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when every attempt failed, so lastException holds the last failure; if
        // maxAttempts were 0 this throws IllegalArgumentException.
        throw requireNotNull(lastException)
    }

    enum class EndpointType(val millisecond: Long) {
        SHORT(5000),
        PING(5000),
        LONG(15000),
    }

    companion object : LoggingBase() {
        private val MATCH_DEBUG_SERVER_API_HOST_REGEX = "^(http://|https://)(dev-|qa-)".toRegex()
    }
}
