package tech.solnovia.sdk

import app.http.plugin.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.client.request.userAgent
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.util.InternalAPI
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement
import app.logging2.LoggingBase
import tech.solnovia.dto.ApiResponse
import tech.solnovia.dto.MetricRequest

internal class XpointApiImpl(
    private val currentTimeMillis: () -> Long,
    private val requestFormatter: Json,
    private val clients: HashMap<EndpointType, HttpClient>,
) : XpointApi {

    companion object : LoggingBase() {
        private val MATCH_DEBUG_SERVER_API_HOST_REGEX = Regex("^(http://|https://)(dev-|qa-)")
    }

    enum class EndpointType(val millisecond: Long) {
        SHORT(5_000),
        PING(5_000),
        LONG(15_000),
    }

    @OptIn(InternalAPI::class)
    override suspend fun metrics(session: Session, request: MetricRequest): ApiResponse {
        val options = session.toOptions(
            type = EndpointType.SHORT,
        )
        val endpoint = "/sdk-metrics"
        val apiHost = session.apiHost
        val jurisdictionArea = session.jurisdictionArea()
        val jurisdictionId = jurisdictionArea?.id
        val apiHostHasScheme = apiHost.startsWith("http://") || apiHost.startsWith("https://")
        // Throws IllegalStateException before any request when the host has no http or https
        // scheme.
        check(apiHostHasScheme)

        val timeStart = currentTimeMillis()
        // Request and response payloads are logged only for dev- or qa- hosts; other hosts log
        // just "communication error".
        val isDebugLog = MATCH_DEBUG_SERVER_API_HOST_REGEX.containsMatchIn(apiHost)
        var lastError: Throwable? = null
        repeat(options.maxAttempts) { attempt ->
            val url = DomainService.replaceHost(apiHost) + endpoint
            try {
                if (isDebugLog) {
                    debug { "[$url][>>] ${Json.encodeToJsonElement(request)}" }
                }

                val body = requestFormatter.encodeToJsonElement(request)

                val httpResponse = getClient(options.endpointType).request {
                    url(url)
                    contentType(ContentType.Application.Json)
                    userAgent(options.userAgent)
                    header("x-api-key", options.apiKeyHeader)
                    header("x-ja-id", jurisdictionId)
                    this.body = body
                    method = HttpMethod.Post
                }
                val response: ApiResponse = httpResponse.body()

                // Measured from before the first attempt, so it includes earlier failed attempts
                // and their delays.
                val duration = currentTimeMillis() - timeStart
                if (isDebugLog) {
                    debug { "[$url][<<][${duration}ms] ${Json.encodeToJsonElement(response)}" }
                }
                return response
            } catch (e: ClientRequestException) {
                // client errors are not retried
                throw e
            } catch (e: Exception) {
                // Thrown at once: no retry, and the client is kept.
                if (isNSURLCancellationException(e)) {
                    throw ServerTrustException()
                }
                if (isHostRelatedException(e)) {
                    DomainService.switch()
                }
                logger.log("Client removed after exception: $e")
                // The failed client is closed and dropped so that a later attempt does not reuse
                // it.
                clients.remove(options.endpointType)?.close()
                lastError = e
                when (e) {
                    is CancellationException -> {
                        // Skips the warning and the delay, so the next attempt starts at once.
                        return@repeat

                    }

                    is NullPointerException -> Unit

                    else -> {
                        warn(e) {
                            if (isDebugLog)
                                "[$url][!!][${e.message}] ${
                                    Json.encodeToString(request)
                                }"
                            else
                                "communication error"
                        }
                    }
                }
                // No delay after the last attempt; with maxAttempts 3, it waits only after
                // attempts 0 and 1.
                if (attempt != options.maxAttempts.dec()) {
                    try {
                        delay(2.seconds)
                    } catch (delayError: Exception) {
                        warn(delayError) {
                            if (isDebugLog)
                                "[$url][!!][${delayError.message}]"
                            else
                                "communication error"
                        }
                    }
                }
            }
        }
        // Reached only when every attempt failed; with maxAttempts 0, lastError is null and
        // requireNotNull throws IllegalArgumentException.
        throw requireNotNull(lastError)
    }
}
