package tech.solnovia.sdk

import formatting.RequestFormatter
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
import app.logging2.LoggingBase
import tech.solnovia.dto.ForceCheckStatusRequest
import tech.solnovia.dto.ForceCheckStatusResponse

class XpointApiImpl(
    currentTimeMillis: () -> Long,
    requestFormatter: RequestFormatter
) : XpointApi {

    companion object : LoggingBase() {
        private val MATCH_DEBUG_SERVER_API_HOST_REGEX = Regex("^(http://|https://)(dev-|qa-)")
    }

    /**
     * Request timeout for each endpoint type, in milliseconds.
     */
    enum class EndpointType(val millisecond: Long) {
        SHORT(5000L), PING(5000L), LONG(15000L)
    }

    private val currentTimeMillis : () -> Long = currentTimeMillis

    private val requestFormatter: RequestFormatter = requestFormatter

    class Options(val endpointType: EndpointType,
                  val maxAttempts: Int,
                  val apiKeyHeader: String,
                  val userAgent: String)

    private val clients = HashMap<EndpointType,HttpClient?>()

    private fun getClient(endpointType: EndpointType): HttpClient {
        return clients.getOrPut(endpointType){
            XpointApiKtorHttpClient.httpClient(endpointType.millisecond)
        } ?: throw NullPointerException()
    }

    fun Session.toOptions(maxAttemts: Int = 1,
                          endpointType: EndpointType) = Options(
        endpointType,
        maxAttemts,
        this.title.urlToBase64(),
        "XPoint${platformSDK.OS}/${platformSDK.Version}"
    )

    @OptIn(InternalAPI::class)
    override suspend fun forceResult(
        session: Session,
        request: ForceCheckStatusRequest
    ): ForceCheckStatusResponse {
        // With the default maxAttempts of 1 the loop runs once, so no retry or 2-second delay
        // happens here.
        val opts = session.toOptions(endpointType = EndpointType.SHORT)
        val path = "/force-result"
        val apiHost = session.apiHost
        val jaId = session.jurisdictionArea()?.id
        // A host without an http or https scheme fails with IllegalStateException before any
        // request is sent.
        check(apiHost.startsWith("http://") || apiHost.startsWith("https://"))
        // Taken once before the loop, so the logged elapsed time includes earlier failed attempts
        // and waits.
        val start = currentTimeMillis()
        var cause: Exception? = null
        val debugServer = apiHost matches MATCH_DEBUG_SERVER_API_HOST_REGEX
        for (attempt in 0 until opts.maxAttempts) {
            // The host is resolved on every attempt, so a DomainService.switch() after a
            // host-related error changes the target of the next attempt.
            val replacedPath = DomainService.replaceHost(apiHost) + path
            try {
                if (debugServer) {
                    logger.logDebug {
                        "[$replacedPath][>>] " + RequestFormatter.Default.serialize(request)
                    }
                }
                val client = getClient(opts.endpointType)
                val response = client.post(replacedPath) {
                    contentType(ContentType.Application.Json)
                    userAgent(opts.userAgent)
                    header("x-api-key", opts.apiKeyHeader)
                    header("x-ja-id", jaId)
                    body = requestFormatter.serialize(request)
                }
                val r = response.body<tech.solnovia.dto.ForceCheckStatusResponse>()
                val elapsed = currentTimeMillis() - start
                if (debugServer) {
                    logger.logDebug {
                        "[$replacedPath][<<][${elapsed}ms] " + RequestFormatter.Default.serialize(r)
                    }
                }
                // a token sent in the response header replaces the one in the body
                val jwt = response.headers["xpoint-jwt"]
                return if (jwt != null) r.copy(jwt = jwt) else r
            } catch (e: ClientRequestException){
                throw e
            } catch (e: Exception) {
                // An NSURL cancellation is turned into ServerTrustException and ends the call
                // without a retry.
                if (e.isNSURLCancellationException()) {
                    throw ServerTrustException()
                }
                cause = e
                if (e.isHostRelatedException()) {
                    DomainService.switch()
                }
                logger.logWarn("Client removed after exception: $e")
                // The failed client is closed and dropped, so the next getClient call builds a new
                // one for this endpoint type.
                clients.remove(opts.endpointType)?.close()
                if (e !is CancellationException) {
                    if (e !is NullPointerException)
                        logger.logWarnReportable(e) {
                            if (debugServer) {
                                "[$replacedPath][!!][${e.message}] " + RequestFormatter.Default.serializeToString(request)
                            } else {
                                "communication error"
                            }
                        }
                } else {
                    // a cancelled attempt is retried without waiting
                    continue
                }
                // The 2-second wait is skipped after the final attempt.
                if (attempt != opts.maxAttempts - 1) {
                    try {
                        delay(2.seconds)
                    } catch (ex: Exception) {
                        logger.logWarnReportable(ex) {
                            if (debugServer) {
                                "[$replacedPath][!!][${ex.message}]"
                            } else {
                                "communication error"
                            }
                        }
                    }
                }
            }
        }
        // After the last attempt the stored error is rethrown. If maxAttempts is 0 the loop never
        // runs, cause stays null and requireNotNull throws IllegalArgumentException instead.
        throw requireNotNull(cause)
    }

}
