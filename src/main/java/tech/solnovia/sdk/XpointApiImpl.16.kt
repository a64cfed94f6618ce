package tech.solnovia.sdk

import app.http.plugin.HttpClient
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.request
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import kotlin.time.Duration.Companion.seconds
import logging.Loggable
import tech.solnovia.AtomicReference
import tech.solnovia.repeatUnless

internal class XpointApiImpl(
    private val engine: HttpClientEngine,
    private val defaultUserAgentRef: AtomicReference<String?>,
) : XpointApi {

    companion object : Loggable()

    enum class EndpointType(val millisecond: Long) {
        /**
         * Values are in milliseconds: 5 seconds gives 5000 and 15 seconds gives 15000.
         */
        SHORT(5.seconds.inWholeMilliseconds),
        PING(5.seconds.inWholeMilliseconds),
        LONG(15.seconds.inWholeMilliseconds),
    }

    override fun setUserAgent(userAgent: String) {
        defaultUserAgentRef.value = userAgent
    }

    override suspend fun resolveRoutedEnvironment(
        clientKey: String,
        routingServiceUrl: String,
    ): String {
        // Each attempt is wrapped in a Result so the predicate can test isSuccess; getOrThrow
        // rethrows the failure when the final result is not a success.
        return repeatUnless({
            runCatching {
                val baseUrl = DomainService.replaceHost(routingServiceUrl)

                logger.w { "[$baseUrl][#] routing called for $clientKey" }
                getClient(
                    endpointType = EndpointType.SHORT,
                )
                    .get("$baseUrl/api/v1/clients/$clientKey")
                    .bodyAsText()
            }
        }, 3) { it.isSuccess }.getOrThrow()
    }

    override suspend fun sendLogs(
        logs: ByteArray,
        clientKey: String,
        deviceID: String,
        clientBrand: String?,
        userID: String?,
        platform: String?,
    ): Boolean {
        var url = "${DomainService.replaceHost("https://sdk-aux.service.example")}/v1/logs"

        // Every exception, whether from building, sending or mapping the request, ends as false,
        // so callers of sendLogs never see a throw.
        return runCatching {
            HttpClient(engine) {}
                .request {
                    url(url)
                    header("x-api-key", clientKey.getHash())
                    parameter("mv", "5.2.5")
                    parameter("cb", clientBrand)
                    parameter("ck", clientKey)
                    parameter("di", deviceID)
                    parameter("ui", userID)

                    method = HttpMethod.Post
                    setBody(logs)
                }
        }
            .mapCatching {
                // Later log lines report the URL read back from the sent request instead of the
                // string built above.
                url = it.request.url.g

                logger.d { "[$url][>>][${logs.size} bytes]" }

                it
            }
            .map {
                val status = it.status
                logger.d { "[$url][<<][${status.value}]" }

                // Only 200 and 206 count as delivered; any other status yields false.
                status in listOf(HttpStatusCode.OK, HttpStatusCode.PartialContent)
            }
            .onFailure {
                logger.d { "[$url][!!][${it.message}]" }
            }
            .getOrElse { false }
    }

    override suspend fun shouldSendLogs(
        clientKey: String,
        deviceID: String,
        clientBrand: String?,
        userID: String?,
        platform: String?,
    ): Boolean {
        repeat(3) {
            // The URL is rebuilt on every attempt, so a host switched after a failed attempt is
            // the one the next attempt uses.
            var url = "${DomainService.replaceHost("https://sdk-aux.service.example")}/v1/log-requests"

            runCatching {
                HttpClient(engine) {}
                    .request {
                        url(url)
                        header("x-api-key", clientKey.getHash())
                        parameter("mv", "5.2.5")
                        parameter("cb", clientBrand)
                        parameter("ck", clientKey)
                        parameter("di", deviceID)
                        parameter("ui", userID)

                        method = HttpMethod.Get
                    }
            }
                .mapCatching {
                    url = it.request.url.g

                    logger.d { "[$url][>>] Request need for log send" }

                    it
                }
                .onSuccess {
                    val status = it.status
                    logger.d { "[$url][<<][${status.value}]" }

                    // Any received response ends the retries.
                    return status == HttpStatusCode.OK
                }
                .onFailure {
                    // Only host-related failures switch the domain; other failures retry against
                    // the same host. After three failed attempts the function returns false.
                    if (it.isHostRelatedException()) {
                        DomainService.switch()
                    }
                    logger.d { "[$url][!!][${it.message}]" }
                }
        }
        return false
    }
}
