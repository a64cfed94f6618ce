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
import kotlinx.coroutines.delay
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement
import kotlin.time.Duration.Companion.seconds
import java.util.concurrent.CancellationException
import app.logging2.b_2
import app.logging2.l_2
import tech.solnovia.dto.ApiResponse
import tech.solnovia.dto.DeviceItem
import tech.solnovia.dto.Items

/**
 * Implementation of [XpointApi].
 */
internal class XpointApiImpl(
    private val currentTimeMillis: () -> Long,
    private val requestFormatter: Json,
    private val clients: HashMap<EndpointType, HttpClient>,
) : XpointApi {

    companion object : b_2() {
        private val MATCH_DEBUG_SERVER_API_HOST_REGEX = Regex("^(http://|https://)(dev-|qa-)")
    }

    enum class EndpointType(val millisecond: Long) {
        SHORT(5000),

        PING(5000),

        LONG(15000),
    }

    @OptIn(InternalAPI::class)
    override suspend fun deviceinfo(
        session: Session,
        item: Items<DeviceItem>,
    ): ApiResponse {
        val path = "${session.dataEndpointPrefix}/deviceinfo"
        val options = toOptions(session, endpointType = EndpointType.LONG)
        val apiHost = session.apiHost
        val jaId = session.jurisdictionArea()?.id
        check(apiHost.startsWith("http://") || apiHost.startsWith("https://"))
        // Measured once; the logged duration spans all attempts so far
        val startTime = currentTimeMillis()
        val isDebugServerApiHost = MATCH_DEBUG_SERVER_API_HOST_REGEX.containsMatchIn(apiHost)

        var exception: Throwable? = null
        // The URL is rebuilt on every attempt, so a domain switched after a host error applies to
        // the retry.
        repeat(options.maxAttempts) { attempt ->
            val url = DomainService.replaceHost(apiHost) + path
            try {
                // The level is checked first so the body is encoded only when Debug logging is on.
                if (isDebugServerApiHost && logger.a.a() <= l_2.Debug) {
                    logger.f(l_2.Debug, logger.d(), "[$url][>>] ${Json.encodeToJsonElement(item)}", null)
                }
                val jsonBody = requestFormatter.encodeToJsonElement(item)
                val response = getClient(options.endpointType).post {
                    url(url)
                    contentType(ContentType.Application.Json)
                    userAgent(options.userAgent)
                    header("x-api-key", options.apiKeyHeader)
                    header("x-ja-id", jaId)
                    this.body = jsonBody
                }
                val result = response.body<ApiResponse>()
                response.headers
                val duration = currentTimeMillis() - startTime
                if (isDebugServerApiHost && logger.a.a() <= l_2.Debug) {
                    logger.f(l_2.Debug, logger.d(), "[$url][<<][${duration}ms] ${Json.encodeToJsonElement(result)}", null)
                }
                // repeat is inline, so this returns from deviceinfo and stops further attempts.
                return result
            } catch (e: ClientRequestException) {
                // If we got a response from the server, throw this exception
                throw e
            } catch (e: Exception) {
                // An NSURL cancellation becomes a ServerTrustException and ends the retries at
                // once.
                if (isNSURLCancellationException(e)) {
                    throw ServerTrustException()
                }
                if (isHostRelatedException(e)) {
                    DomainService.switch()
                }
                logger.g("Client removed after exception: $e")
                // The failed client is closed and dropped from the map, so the next attempt does
                // not reuse it.
                clients.remove(options.endpointType)?.close()
                // Cancellation skips both the warning and the pause but is still kept as the error
                // to rethrow.
                if (e !is CancellationException) {
                    // Don't log cancellation.
                    if (e !is NullPointerException && logger.a.a() <= l_2.Warn) {
                        logger.f(
                            l_2.Warn,
                            logger.d(),
                            if (isDebugServerApiHost) {
                                "[$url][!!][${e.message}] ${Json.encodeToString(item)}"
                            } else {
                                "communication error"
                            },
                            e,
                        )
                    }

                    // No pause after the last attempt, since the loop ends there anyway.
                    if (attempt != options.maxAttempts - 1) {
                        try {
                            delay(2.seconds)
                        } catch (delayException: Exception) {
                            if (logger.a.a() <= l_2.Warn) {
                                logger.f(
                                    l_2.Warn,
                                    logger.d(),
                                    if (isDebugServerApiHost) {
                                        "[$url][!!][${delayException.message}]"
                                    } else {
                                        "communication error"
                                    },
                                    delayException,
                                )
                            }
                        }
                    }
                }
                exception = e
            }
        }
        // Reached only when every attempt failed; if maxAttempts is 0 nothing was recorded and
        // requireNotNull throws IllegalArgumentException.
        throw requireNotNull(exception)
    }
}
