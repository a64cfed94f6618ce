package tech.solnovia.sdk

import app.http.plugin.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngineFactory
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import app.logging2.b_2
import app.logging2.l_2
import rq.q_2
import sq.d_2
import tech.solnovia.AtomicReference
import zq.m_2

internal class XpointApiImpl(
    private val currentTimeMillis: () -> Long,
    private val engine: HttpClientEngineFactory<*>
) : XpointApi {

    private val requestFormatter = Json {
        ignoreUnknownKeys = true
    }
    private val defaultUserAgentRef = AtomicReference<String>("")
    /**
     * Starting one minute back puts the first PING refresh check already at its limit.
     */
    private val pingUpdated = AtomicReference<Long>(currentTimeMillis() - 1.minutes.inWholeMilliseconds)

    private val clients = hashMapOf<EndpointType, HttpClient>()

    private fun configureClient(config: HttpClientConfig<*>, timeout: Long) {
        config.install(q_2) {}
        config.install(d_2) {}
        config.install(HttpTimeout) {
            requestTimeoutMillis = timeout
        }
        // Non-2xx responses are not thrown; trySend decodes the body whatever the status and
        // returns the status with it.
        config.expectSuccess = false
    }
    private fun getDataEndpointPrefix(session: Session): String {
        // "/v2" is used only when the feature is true; a missing config, a missing feature or
        // false gives "".
        return session.clientConfig?.getBooleanFeature("signals-api-v2")
            ?.takeIf { it }
            ?.let { "/v2" }
            ?: ""
    }
    private fun defaultOptions(
        clientKey: String,
        endpointType: EndpointType,
        maxAttempts: Int = 3,
    ) = Options(getHash(clientKey), defaultUserAgentRef.value, maxAttempts, endpointType)
    private fun getClient(endpointType: EndpointType): HttpClient {
        var client = clients[endpointType]
        // the ping client is recreated once it is older than a minute
        val shouldRefresh =
            endpointType == EndpointType.PING
                    &&
                    (pingUpdated.value + 1.minutes.inWholeMilliseconds < currentTimeMillis())
        if (client == null || shouldRefresh) {
            client?.close()
            client =
                HttpClient(engine) {
                    configureClient(this, endpointType.millisecond)
                }
            clients[endpointType] = client
            if (endpointType == EndpointType.PING)
               pingUpdated.value = currentTimeMillis()
        }
        return client
    }

    private suspend inline fun <reified R, reified T> send(
        point: String,
        request: R,
        options: Options,
        apiHost: String,
        jaId: String? = null,
    ): Pair<T, m_2> {
        check(apiHost.startsWith("http://") || apiHost.startsWith("https://"))
        currentTimeMillis()
        val isDebugHost = MATCH_DEBUG_SERVER_API_HOST_REGEX.containsMatchIn(apiHost)
        var lastException: Exception? = null
        for (attempt in 0 until options.maxAttempts) {
            // The URL is rebuilt on every attempt because DomainService.switch_() below may change
            // the host between attempts.
            val url = DomainService.replaceHost(apiHost) + point
            try {
                if (isDebugHost && logger.a.a() <= l_2.Debug) {
                    logger.f(l_2.Debug, logger.d(), "[$url][>>][${Json.encodeToString(request)}]", null)
                }
                return trySend(url, request, options, jaId)
            } catch (e: ClientRequestException) {
                throw e
            } catch (e: Exception) {
                lastException = e
                if (isNSURLCancellationException(e)) {
                    throw ServerTrustException()
                }
                if (isHostRelatedException(e)) {
                    DomainService.switch_()
                }
                logger.g("Client removed after exception: $e")
                // Drops the cached client so the next attempt's getClient builds a fresh one.
                clients.remove(options.endpointType)?.close()
                // Cancellations skip logging and the delay, but the loop still moves on to the
                // next attempt.
                if (e !is CancellationException) {
                    if (e !is NullPointerException && logger.a.a() <= l_2.Warn) {
                        val message =
                            if (isDebugHost) "[$url][!!][${Json.encodeToString(request)}]" else "communication error"
                        logger.f(l_2.Warn, logger.d(), message, e)
                    }
                    // No delay after the final attempt; the loop ends and the last exception is
                    // thrown.
                    if (attempt != options.maxAttempts - 1) {
                        try {
                            delay(2.seconds)
                        } catch (delayException: Exception) {
                            if (logger.a.a() <= l_2.Warn) {
                                val message =
                                    if (isDebugHost) "[$url][!!][${delayException.message}]" else "communication error"
                                logger.f(l_2.Warn, logger.d(), message, delayException)
                            }
                        }
                    }
                }
            }
        }
        // Non-null whenever maxAttempts is at least 1; with 0 the loop never runs and this throws
        // IllegalArgumentException.
        throw requireNotNull(lastException)
    }

    private fun Session.toOptions(
        maxAttempts: Int = DEFAULT_MAX_ATTEMPTS,
        endpointType: EndpointType,
    ) = Options(getHash(clientKey), userAgent(), maxAttempts, endpointType)

    private suspend inline fun <reified R, reified T> trySend(
        urlHostWithPoint: String,
        request: R,
        options: Options,
        jaId: String?,
    ): Pair<T, m_2> {
        val body = requestFormatter.encodeToString(request)
        val response = getClient(options.endpointType).post(urlHostWithPoint) {
            contentType(ContentType.Application.Json)
            setBody(body)
        }
        return requestFormatter.decodeFromString<T>(response.bodyAsText()) to response.status
    }


    /**
     * Each value is the request timeout in milliseconds for that client.
     */
    enum class EndpointType(val millisecond: Long) {
        SHORT(5000),
        PING(5000),
        LONG(15_000)
    }

    companion object : b_2() {
        private const val AUX_SERVICE_HOST = "https://sdk-aux.service.example"
        private const val DEFAULT_MAX_ATTEMPTS = 3
        internal val MATCH_ROUTING_URL_REGEX = Regex("routing[.](serviceapi[.]example|service[.]example)")
        /**
         * Matching hosts (dev- or qa- prefixes) get full request bodies in debug and warning logs.
         */
        private val MATCH_DEBUG_SERVER_API_HOST_REGEX = Regex("^(http://|https://)(dev-|qa-)")
    }

}
