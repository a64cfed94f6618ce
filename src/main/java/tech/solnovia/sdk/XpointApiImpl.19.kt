package tech.solnovia.sdk

import app.logging2.LoggingBase
import hy.RequestFormatter
import app.http.plugin.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.userAgent
import io.ktor.util.InternalAPI
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import tech.solnovia.dto.ApiResponse
import tech.solnovia.dto.BatchedItems
import tech.solnovia.dto.WiFiItem

class XpointApiImpl(
    private val currentTimeMillis: () -> Long,
    private val requestFormatter: RequestFormatter
) : XpointApi {

    private val clients = HashMap<EndpointType, HttpClient>()
    companion object : LoggingBase() {

        private val MATCH_DEBUG_SERVER_API_HOST_REGEX = """^(http://|https://)(dev-|qa-)""".toRegex()
    }

    enum class EndpointType(val millisecond: Long) {
        SHORT(5000L),
        PING(5000L),
        LONG(15000L)
    }

    @OptIn(InternalAPI::class)
    private suspend inline fun <reified REQ : Any, reified RES : Any> execute(
        session: Session,
        options: Options,
        path: String,
        requestItem: REQ
    ): RES {
        val apiHost = session.apiHost
        val apiKeyHeader = session.jurisdictionArea()?.id
        // A host without a scheme fails here, before any attempt or host replacement.
        check(apiHost.startsWith("http://") || apiHost.startsWith("https://"))
        // Taken once before the loop, so the logged requestTime also covers earlier failed
        // attempts and their 2-second waits.
        val t = currentTimeMillis()
        val isDebugHost = MATCH_DEBUG_SERVER_API_HOST_REGEX.containsMatchIn(apiHost)

        var lastException: Throwable? = null
        repeat(options.maxAttempts) {
            // the host is resolved again on every attempt, it may have been switched
            val url = DomainService.replaceHost(apiHost) + path
            try {
                if (isDebugHost) {
                    logDebug { "[$url][>>] ${RequestFormatter.Default.encodeToJsonElement(requestItem)}" }
                }
                val requestBody = requestFormatter.encodeToJsonElement(requestItem)
                val client = getClient(options.endpointType)
                val httpResponse = client.post(url) {
                    contentType(ContentType.Application.Json)
                    userAgent(options.userAgent)
                    header("x-api-key", options.apiKeyHeader)
                    header("x-ja-id", apiKeyHeader)
                    body = requestBody
                }
                val response: RES = httpResponse.body()
                httpResponse.headers // headers are read but not used
                val requestTime = currentTimeMillis() - t
                if (isDebugHost) {
                    logDebug { "[$url][<<][${requestTime}ms] ${RequestFormatter.Default.encodeToJsonElement(response)}" }
                }

                return response

            } catch (ex: ClientRequestException) {
                throw ex
            } catch (ex: Exception) {
                lastException = ex
                // This cancellation ends all retrying at once and surfaces as
                // ServerTrustException, not as the recorded exception.
                if (isNSURLCancellationException(ex)) {
                    throw ServerTrustException()
                }
                if (isHostRelatedException(ex)) {
                    DomainService.switch()
                }
                logger.w("Client removed after exception: $ex")
                // remove client on exception
                clients.remove(options.endpointType)?.close()
                // A cancellation skips the warning and the wait and goes straight to the next
                // attempt.
                if (ex is CancellationException) {
                    return@repeat
                }
                // A NullPointerException is not logged but is still retried.
                if (ex !is NullPointerException) {
                    logWarn(throwable = ex) {
                        if (isDebugHost) "[$url][!!][${ex.message}] ${RequestFormatter.Default.encodeToString(requestItem)}" else "communication error"
                    }
                }
                // No wait follows the final attempt; with maxAttempts 3 the waits come after
                // attempts 0 and 1 only.
                if (it != options.maxAttempts - 1) {
                    try {
                        delay(2.seconds)
                    } catch (e: Exception) {
                        // a failed wait is only logged, the next attempt still runs
                        logWarn(throwable = e) {
                            if (isDebugHost) "[$url][!!][${e.message}]" else "communication error"
                        }
                    }
                }

            }
        }
        // Each failed attempt records its exception, so this rethrows the last one; with
        // maxAttempts of 0 the loop never runs and requireNotNull throws instead.
        throw requireNotNull(lastException)
    }

    /**
     * Sends the batched [WiFiItem]s to the `/wifi` data endpoint.
     */
    override suspend fun wifi(session: Session, items: BatchedItems<WiFiItem>) : ApiResponse {
        return execute(
            session = session,
            path = session.dataEndpointPrefix + "/wifi",
            options = session.toOptions(endpointType = EndpointType.LONG),
            requestItem = items
        )
    }
}
