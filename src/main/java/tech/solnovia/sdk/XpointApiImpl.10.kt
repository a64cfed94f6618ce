package tech.solnovia.sdk

import app.http.plugin.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.userAgent
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.util.InternalAPI
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement
import app.logging2.LoggingBase
import tech.solnovia.dto.CommonRequest
import tech.solnovia.dto.ForceCheckInitResponse

class XpointApiImpl(
    private val currentTimeMillis: () -> Long,
    private val requestFormatter: Json,
) : XpointApi {

    private val clients: HashMap<EndpointType, HttpClient> = hashMapOf()

    enum class EndpointType(val millisecond: Long) {
        SHORT(5000L),
        PING(5000L),
        LONG(15000L),
    }

    @OptIn(InternalAPI::class)
    override suspend fun initForce(
        session: Session,
        request: CommonRequest,
    ): ForceCheckInitResponse {
        val options = session.toOptions(type = EndpointType.SHORT)
        val host = session.apiHost
        val jurisdictionId = session.jurisdictionArea()?.id
        check(host.startsWith("http://") || host.startsWith("https://"))

        // elapsed time in the debug log is measured from the first attempt
        val startTime = currentTimeMillis()
        var lastException: Throwable? = null
        for (i in 0 until options.maxAttempts) {
            // The URL is rebuilt on each attempt, so a DomainService.switch() after a host error
            // applies to the next try.
            val requestUrl = DomainService.replaceHost(host) + "/init-force"
            try {
                if (MATCH_DEBUG_SERVER_API_HOST_REGEX.containsMatchIn(host)) {
                    Companion.debug {
                        "[$requestUrl][>>] ${Json.encodeToJsonElement(request)}"
                    }
                }
                // The sent body uses requestFormatter, while debug logs use the default Json, so
                // the two texts can differ.
                val requestBody = requestFormatter.encodeToJsonElement(request)
                val client = getClient(options.endpointType)

                val httpResponse = client.post(requestUrl) {
                    contentType(ContentType.Application.Json)
                    userAgent(options.userAgent)
                    header("x-api-key", options.apiKeyHeader)
                    header("x-ja-id", jurisdictionId)
                    body = requestBody
                }

                val response = httpResponse.body<ForceCheckInitResponse>()
                httpResponse.headers
                val elapsedMillis = currentTimeMillis() - startTime
                if (MATCH_DEBUG_SERVER_API_HOST_REGEX.containsMatchIn(host)) {
                    Companion.debug {
                        "[$requestUrl][<<][${elapsedMillis}ms] ${Json.encodeToJsonElement(response)}"
                    }
                }
                return response

            } catch (ex: ClientRequestException) {
                // A ClientRequestException is rethrown at once, with no retry, no domain switch
                // and no client removal.
                throw ex
            } catch (ex: Exception) {
                lastException = ex
                if (isNSURLCancellationException(ex)) {
                    // An NSURL cancellation ends the loop as a ServerTrustException, with no
                    // further attempts.
                    throw ServerTrustException()
                }
                if (isHostRelatedException(ex)) {
                    DomainService.switch()
                }
                Companion.logger.i("Client removed after exception: $ex")
                // The cached client for this endpoint type is closed and dropped, so the next
                // attempt asks getClient again.
                clients.remove(options.endpointType)?.close()
                // A cancellation skips both the warning and the pause, but the loop still goes on.
                if (ex !is CancellationException) {
                    if (ex !is NullPointerException) {
                        Companion.warn(
                            exception = ex,
                        ) {
                            if (MATCH_DEBUG_SERVER_API_HOST_REGEX.containsMatchIn(host)) {
                                "[$requestUrl][!!][${ex.message}] ${Json.encodeToString(request)}"
                            } else {
                                "communication error"
                            }
                        }
                    }
                    // There is no pause after the last attempt: with 3 attempts, waits follow only
                    // attempts 1 and 2.
                    if (i != options.maxAttempts - 1) {
                        // a failed wait is only logged; the next attempt still runs
                        try {
                            delay(2.seconds)
                        } catch (delayException: Exception) {
                            Companion.warn(
                                exception = delayException,
                            ) {
                                if (MATCH_DEBUG_SERVER_API_HOST_REGEX.containsMatchIn(host)) {
                                    "[$requestUrl][!!][${delayException.message}]"
                                } else {
                                    "communication error"
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after every attempt failed with a caught exception, so lastException is set
        // whenever maxAttempts is above zero; with zero attempts requireNotNull throws instead.
        throw requireNotNull(lastException)
    }


    companion object : LoggingBase() {
        /**
         * Only hosts whose name starts with "dev-" or "qa-" right after the scheme get full bodies
         * in the logs.
         */
        private val MATCH_DEBUG_SERVER_API_HOST_REGEX = Regex("^(http://|https://)(dev-|qa-)")
    }
}
