package tech.solnovia.sdk

import d00.header
import hy.RequestFormatter
import io.ktor.client.plugins.ClientRequestException
import la.accept
import la.url
import la.userAgent
import app.http.plugin.HttpClient
import app.logging2.LoggingBase
import px.delay
import tech.solnovia.dto.ApiResponse
import tech.solnovia.dto.AppItem
import tech.solnovia.dto.BatchedItems
import app.http.HttpRequestBuilder
import app.http2.HttpStatement
import app.http2.body
import zq.ContentType
import zq.HttpMethod
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.seconds

class XpointApiImpl : XpointApi {

    companion object : LoggingBase() {

        /**
         * Only hosts whose name starts with "dev-" or "qa-" right after the scheme get request and
         * response bodies logged.
         */
        private val MATCH_DEBUG_SERVER_API_HOST_REGEX = Regex("^(http://|https://)(dev-|qa-)")

    }

    private val currentTimeMillis: () -> Long
    private val requestFormatter: RequestFormatter

    private val clients: HashMap<EndpointType, HttpClient>

    enum class EndpointType(val millisecond: Long) {

        SHORT(millisecond = 5_000),

        PING(millisecond = 5_000),

        LONG(millisecond = 15_000),

        ;

    }

    override suspend fun app(
        session: Session,
        items: BatchedItems<AppItem>,
    ): ApiResponse {
        val endpoint = session.dataEndpointPrefix + "/app"
        val options = session.toOptions(endpointType = EndpointType.LONG)
        val apiHost = session.apiHost
        val jurisdictionAreaId = session.jurisdictionArea()?.id
        check(apiHost.startsWith("http://") || apiHost.startsWith("https://"))
        // Measured once, so the logged duration covers all attempts so far
        val startMs = currentTimeMillis()
        val matchDebugServerApiHost = MATCH_DEBUG_SERVER_API_HOST_REGEX.containsMatchIn(apiHost)
        var lastThrowable: Throwable? = null
        repeat(options.maxAttempts) { attempt ->
            val url = DomainService.replaceHost(apiHost) + endpoint
            try {
                if (matchDebugServerApiHost) {
                    logger.debug { "[${url}][>>] ${RequestFormatter.encodeToJsonElement(items)}" }
                }
                val request = requestFormatter.encodeToJsonElement(items)
                val client = getClient(options.endpointType)
                val builder = HttpRequestBuilder()
                builder.url(url)
                builder.accept(ContentType.Application.Json)
                builder.userAgent(options.userAgent)
                builder.header("x-api-key", options.apiKeyHeader)
                builder.header("x-ja-id", jurisdictionAreaId)
                builder.body = request
                builder.method = HttpMethod.Post
                val httpResponse = HttpStatement(builder, client).execute()
                val response = httpResponse.body<ApiResponse>()
                httpResponse.headers
                val elapsedMs = currentTimeMillis() - startMs
                if (matchDebugServerApiHost) {
                    logger.debug {
                        "[${url}][<<][${elapsedMs}ms] ${RequestFormatter.encodeToJsonElement(response)}"
                    }
                }
                return response
            } catch (exception: ClientRequestException) {
                throw exception
            } catch (exception: Exception) {
                lastThrowable = exception
            }
            // process exception:
            val lastException = lastThrowable
            if (lastException != null) {
                // This ends all retries with ServerTrustException in place of the caught error.
                if (lastException.isNSURLCancellationException()) {
                    throw ServerTrustException()
                }
                if (lastException.isHostRelatedException()) {
                    DomainService.switch()
                }
                logger.warn("Client removed after exception: ${lastException}")
                // After any retried failure, the client for this endpoint type is taken out of the
                // map and closed.
                clients.remove(options.endpointType)?.close()
                // A CancellationException is not logged and gets no pause, but the loop still goes
                // on to the next attempt.
                if (lastException !is CancellationException) {
                    if (lastException !is NullPointerException) {
                        logger.warn(lastException) {
                            if (matchDebugServerApiHost) {
                                "[${url}][!!][${lastException.message}] ${RequestFormatter.encodeToString(items)}"
                            } else {
                                "communication error"
                            }
                        }
                    }
                    // There is no pause after the final attempt. With maxAttempts = 3, pauses
                    // follow attempts 0 and 1, so 4 s of waiting in all.
                    if (attempt != options.maxAttempts - 1) {
                        try {
                            delay(2.seconds)
                        } catch (delayException: Exception) {
                            logger.warn(delayException) {
                                if (matchDebugServerApiHost) {
                                    "[${url}][!!][${delayException.message}]"
                                } else {
                                    "communication error"
                                }
                            }
                        }
                    }
                }
            }
        }
        // If maxAttempts is 0 the loop never runs, lastThrowable stays null and requireNotNull
        // throws IllegalArgumentException instead.
        throw requireNotNull(lastThrowable)
    }

}
