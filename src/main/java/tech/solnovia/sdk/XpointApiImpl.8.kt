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
import kotlin.text.Regex
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement
import app.logging2.LoggingBase
import tech.solnovia.dto.GameTypesRequest
import tech.solnovia.dto.GameTypesResponse

internal class XpointApiImpl(
    private val currentTimeMillis: () -> Long,
    private val requestFormatter: Json,
    private val clients: HashMap<EndpointType, HttpClient>,
) : XpointApi {
    enum class EndpointType(val millisecond: Long) {
        SHORT(5000L),
        PING(5000L),
        LONG(15000L);
    }

    @OptIn(InternalAPI::class)
    private suspend inline fun <reified T : Any, reified R : Any> request(
        subUrl: String,
        clientKey: String,
        body: T,
        options: Options = defaultOptions(clientKey, EndpointType.SHORT),
        apiHost: String,
    ): R {
        // apiHost must carry an http or https scheme, or an IllegalStateException is thrown before
        // any attempt.
        check(apiHost.startsWith("http://") || apiHost.startsWith("https://"))
        var exception: Exception? = null
        val startTime = currentTimeMillis()
        // Only dev- or qa- hosts get full request and response JSON in the logs; other hosts log
        // just "communication error".
        val showWholeJson: Boolean = MATCH_DEBUG_SERVER_API_HOST_REGEX.containsMatchIn(apiHost)

        repeat(options.maxAttempts) { attempt ->
            val url = DomainService.replaceHost(apiHost) + subUrl
            try {
                if (showWholeJson) {
                    logger.d { "[$url][>>] ${Json.encodeToJsonElement(body)}" }
                }
                val requestBody = requestFormatter.encodeToJsonElement(body)
                val client = getClient(options.endpointType)
                val httpResponse = client.post(url) {
                    contentType(ContentType.Application.Json)
                    userAgent(options.userAgent)
                    header("x-api-key", options.apiKeyHeader)
                    header("x-ja-id", null)
                    this.body = requestBody
                }
                val result = httpResponse.body<R>()
                httpResponse.headers
                val elapsed = currentTimeMillis() - startTime
                if (showWholeJson) {
                    logger.d { "[$url][<<][${elapsed}ms] ${Json.encodeToJsonElement(result)}" }
                }
                return result
            } catch (ex: ClientRequestException) {
                throw ex
            } catch (ex: Exception) {
                exception = ex
                if (isNSURLCancellationException(ex)) {
                    // This ends the retries at once and leaves the client in the map.
                    throw ServerTrustException()
                }
                if (isHostRelatedException(ex)) {
                    DomainService.switch()
                }
                logger.w("Client removed after exception: $exception")
                // Every other failure closes this endpoint type's client and drops it from the
                // map.
                clients.remove(options.endpointType)?.close()
                if (ex is CancellationException) {
                    // A cancellation skips logging and the pause and goes to the next attempt.
                    return@repeat
                }
                if (ex !is NullPointerException) {
                    logger.w(ex) {
                        if (showWholeJson) "[$url][!!][${ex.message}] ${Json.encodeToString(body)}"
                        else "communication error"
                    }
                }
                // Two seconds between attempts and none after the last: 3 attempts give at most 4
                // seconds of pauses.
                if (attempt != options.maxAttempts - 1) {
                    try {
                        val timeout = 2.seconds
                        delay(timeout)
                    } catch (delayException: Exception) {
                        logger.w(delayException) {
                            if (showWholeJson) "[$url][!!][${delayException.message}]"
                            else "communication error"
                        }
                    }
                }
            }
        }
        // With maxAttempts of 0 no attempt runs, exception stays null and requireNotNull throws.
        throw requireNotNull(exception)
    }

    override suspend fun gameTypes(
        clientKey: String,
        request: GameTypesRequest,
        apiHost: String,
    ): GameTypesResponse {
        return request(
            subUrl = "/game-types",
            clientKey = clientKey,
            body = request,
            apiHost = apiHost,
        )
    }


    companion object : LoggingBase() {
        private val MATCH_DEBUG_SERVER_API_HOST_REGEX = Regex("^(http://|https://)(dev-|qa-)")
    }
}
