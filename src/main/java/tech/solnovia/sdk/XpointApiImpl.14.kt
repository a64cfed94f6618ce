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
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement
import app.logging2.LoggingBase
import tech.solnovia.dto.ApiResponse
import tech.solnovia.dto.BatchedItems
import tech.solnovia.dto.PcAppItem

@OptIn(InternalAPI::class)
internal class XpointApiImpl: XpointApi {

    companion object: LoggingBase() {
        private val MATCH_DEBUG_SERVER_API_HOST_REGEX = Regex("^(http://|https://)(dev-|qa-)")
    }

    private val currentTimeMillis: (() -> Long) = { System.currentTimeMillis() }

    enum class EndpointType(val millisecond: Long) {
        SHORT(5000),
        PING(5000),
        LONG(15000),
    }

    private val requestFormatter: Json = Json

    // clients per endpoint type
    private val clients = HashMap<EndpointType, HttpClient>()

    override suspend fun pcapp(session: Session, items: BatchedItems<PcAppItem>): ApiResponse {
        val path = "${session.dataEndpointPrefix}/pcapp"
        val requestOptions = session.toOptions(type = EndpointType.LONG)
        val currentPlatform = session.apiHost
        val jurisdictionAreaId = session.jurisdictionArea()?.id
        // The API host must carry an http or https scheme. Otherwise this throws
        // IllegalStateException before any request, and the debug-host regex could never match.
        check(currentPlatform.startsWith("http://") || currentPlatform.startsWith("https://"))
        // taken once, before the first attempt
        val startTimeMillis = currentTimeMillis()
        val isDebugServer = MATCH_DEBUG_SERVER_API_HOST_REGEX.containsMatchIn(input = currentPlatform)
        var exception: Throwable? = null
        for (attempt in 0 until requestOptions.maxAttempts) {
            // Rebuilt inside the loop so it is computed after any DomainService.switch() from the
            // previous failed attempt.
            val url = DomainService.replaceHost(currentPlatform) + path
            try {
                if (isDebugServer) {
                    logger.logDebug {
                        val message = "[$url][>>] ${Json.encodeToJsonElement(items)}"
                        message
                    }
                }
                val requestBody = requestFormatter.encodeToJsonElement(items)
                val client = getClient(requestOptions.endpointType)
                val httpResponse = client.post(url) {
                    contentType(ContentType.Application.Json)
                    userAgent(requestOptions.userAgent)
                    header("x-api-key", requestOptions.apiKeyHeader)
                    header("x-ja-id", jurisdictionAreaId)
                    body = requestBody
                }
                val response: ApiResponse = httpResponse.body()
                httpResponse.headers
                // time measure
                val elapsedMillis = currentTimeMillis() - startTimeMillis
                if (isDebugServer) {
                    logger.logDebug {
                        val message = "[$url][<<][${elapsedMillis}ms] ${Json.encodeToJsonElement(response)}"
                        message
                    }
                }
                // break from the loop on success result
                return response
            } catch (e: ClientRequestException) {
                // ClientRequestException is a Client Errors 4xx HTTP response status code
                // that indicates a case when the client seems to have erred and is not something to recover from.
                // Throw this exception to prevent retrying request.
                throw e
            } catch (thrown: Exception) {
                exception = thrown
                // Checked before the host switch and client removal, so this failure is never
                // retried.
                if (thrown.isNSURLCancellationException()) {
                    // NSURLErrorCancelled error
                    throw ServerTrustException()
                }
                if (thrown.isHostRelatedException()) {
                    DomainService.switch()
                }
                logger.logWarn("Client removed after exception: $thrown")
                // The next attempt calls getClient again for this endpoint type.
                clients.remove(requestOptions.endpointType)?.close() // removing client and closing resources
                // on CancellationException (the task has been canceled) retry right away
                if (thrown is CancellationException) {
                    // Skips the warning and the delay, but still uses up one attempt.
                    continue
                }
                // A NullPointerException is still retried, just not logged here.
                if (thrown !is NullPointerException) {
                    logger.logWarn(thrown) {
                        if (isDebugServer) {
                            "[$url][!!][${thrown.message}] ${Json.encodeToString(items)}"
                        } else {
                            "communication error"
                        }
                    }
                }
                // No delay after the last attempt; the loop ends and the last error is thrown.
                if (attempt != requestOptions.maxAttempts - 1) {
                    try {
                        delay(2.seconds)
                    } catch (e: Exception) {
                        logger.logWarn(e) {
                            if (isDebugServer) "[$url][!!][${e.message}]" else "communication error"
                        }
                    }
                }
            }
        }
        // Every caught failure sets exception. If maxAttempts is 0 the loop never runs, and this
        // throws IllegalArgumentException instead.
        throw requireNotNull(exception)
    }
}
