package tech.solnovia.sdk

import d00.header
import fv.javaType
import hy.RequestFormatter
import io.ktor.client.plugins.ClientRequestException
import java.util.HashMap
import java.util.concurrent.CancellationException
import la.contentType
import la.url
import la.userAgent
import app.http.plugin.HttpClient
import app.logging2.LogLevel2
import app.logging2.LoggingBase
import px.DelayHelper
import tech.solnovia.dto.SignLogsRequest
import tech.solnovia.dto.SignLogsResponse
import debug.logging.serializer
import app.label.typeInfoOf
import app.http.RequestBuilder
import app.http2.RequestStatement
import zq.ContentTypes
import zq.HttpMethods
import kotlin.reflect.typeOf
import kotlin.time.Duration.Companion.seconds

/**
 * Sends sign-logs requests, retrying failed attempts and caching one HTTP client per EndpointType.
 */
public class XpointApiImpl(
    private val currentTimeMillis: () -> Long,
    private val requestFormatter: RequestFormatter,
) : XpointApi {

    private val clients = HashMap<EndpointType, HttpClient>()

    override suspend fun signLogs(request: SignLogsRequest, apiHost: String): SignLogsResponse {
        val options = defaultOptions("def", EndpointType.SHORT)
        check(apiHost.startsWith("http://") || apiHost.startsWith("https://"))

        // Taken once before the loop, so the time logged on success includes failed attempts and
        // pauses.
        val httpTimeout = currentTimeMillis()
        // Request and response bodies are only logged for dev- and qa- hosts
        val markerRegex = MATCH_DEBUG_SERVER_API_HOST_REGEX.containsMatchIn(apiHost)
        var httpRequest: Throwable? = null
        var retries = 0
        while (retries < options.maxAttempts) {
            // The host is resolved on every attempt, so a DomainService.switch() after a failure
            // takes effect on the retry.
            val modifiedApiHost = DomainService.replaceHost(apiHost)
            val uri = "$modifiedApiHost/sign-logs"
            try {
                if (markerRegex) {
                    val debugLogger = logger
                    if (debugLogger.config.minSeverity <= LogLevel2.Debug) {
                        val tag = debugLogger.tag
                        val json = RequestFormatter.Default
                        debugLogger.processLog(
                            LogLevel2.Debug,
                            tag,
                            "[$uri][>>] " + json.encodeToJsonElement(
                                json.serializersModule.serializer(typeOf<SignLogsRequest>()),
                                request
                            ),
                            null
                        )
                    }
                }
                val deleteMark = requestFormatter.encodeToJsonElement(
                    requestFormatter.serializersModule.serializer(typeOf<SignLogsRequest>()),
                    request
                )
                val client = getClient(options.endpointType)
                val requestBuilder = RequestBuilder()
                requestBuilder.url(uri)
                requestBuilder.contentType(ContentTypes.Json)
                requestBuilder.userAgent(options.userAgent)
                requestBuilder.header("x-api-key", options.apiKeyHeader)
                requestBuilder.header("x-ja-id", null)
                requestBuilder.body = deleteMark
                requestBuilder.method = HttpMethods.Post
                val okhttpInterceptorChain = RequestStatement(requestBuilder, client).execute()
                val responseType = typeOf<SignLogsResponse>()
                val result = okhttpInterceptorChain.call.bodyNullable(
                    typeInfoOf(responseType.javaType, SignLogsResponse::class, responseType)
                ) as SignLogsResponse
                okhttpInterceptorChain.headers
                // Elapsed milliseconds since the first attempt: a start of 1000 and a finish of
                // 3500 log 2500ms.
                val receivedDataSize = currentTimeMillis() - httpTimeout
                if (markerRegex) {
                    val debugLogger = logger
                    if (debugLogger.config.minSeverity <= LogLevel2.Debug) {
                        val tag = debugLogger.tag
                        val json = RequestFormatter.Default
                        debugLogger.processLog(
                            LogLevel2.Debug,
                            tag,
                            "[$uri][<<][${receivedDataSize}ms] " + json.encodeToJsonElement(
                                json.serializersModule.serializer(typeOf<SignLogsResponse>()),
                                result
                            ),
                            null
                        )
                    }
                }
                return result
            } catch (exception: ClientRequestException) {
                throw exception
            } catch (exception: Exception) {
                // A cancellation matched here ends all attempts as ServerTrustException, before
                // any host switch or client removal.
                if (isNSURLCancellationException(exception)) {
                    throw ServerTrustException()
                }
                if (isHostRelatedException(exception)) {
                    DomainService.switch()
                }
                logger.log("Client removed after exception: $exception")
                // Closing and removing the cached client makes getClient build a fresh one on the
                // next attempt.
                clients.remove(options.endpointType)?.close()
                // A CancellationException skips both the warning and the pause, but is still kept
                // as the last failure and the loop goes on.
                if (exception !is CancellationException) {
                    if (exception !is NullPointerException) {
                        val warnLogger = logger
                        if (warnLogger.config.minSeverity <= LogLevel2.Warn) {
                            val tag = warnLogger.tag
                            val message = if (markerRegex) {
                                val json = RequestFormatter.Default
                                val requestText = json.encodeToString(
                                    json.serializersModule.serializer(typeOf<SignLogsRequest>()),
                                    request
                                )
                                "[$uri][!!][${exception.message}] $requestText"
                            } else {
                                "communication error"
                            }
                            warnLogger.processLog(LogLevel2.Warn, tag, message, exception)
                        }
                    }
                    // Wait before the next attempt, but not after the last one
                    if (retries != options.maxAttempts - 1) {
                        try {
                            DelayHelper.delay(2.seconds)
                        } catch (delayException: Exception) {
                            val warnLogger = logger
                            if (warnLogger.config.minSeverity <= LogLevel2.Warn) {
                                val tag = warnLogger.tag
                                val message = if (markerRegex) {
                                    "[$uri][!!][${delayException.message}]"
                                } else {
                                    "communication error"
                                }
                                warnLogger.processLog(LogLevel2.Warn, tag, message, delayException)
                            }
                        }
                    }
                }
                httpRequest = exception
            }
            retries += 1
        }
        // The loop exits only after recording a failure, so this is non-null when maxAttempts is
        // at least 1. With zero or fewer attempts, requireNotNull throws IllegalArgumentException.
        throw requireNotNull(httpRequest)
    }

    companion object : LoggingBase() {
        /**
         * This matches only when dev- or qa- comes right after the scheme, at the start of the
         * host.
         */
        private val MATCH_DEBUG_SERVER_API_HOST_REGEX = "^(http://|https://)(dev-|qa-)".toRegex()
    }

    /**
     * Holds a per-type value in milliseconds: 5000 for SHORT and PING, 15000 for LONG.
     */
    internal enum class EndpointType(private val millisecond: Long) {
        SHORT(5000L),
        PING(5000L),
        LONG(15000L)
        ;

        fun getMillisecond(): Long {
            return millisecond
        }
    }

}
