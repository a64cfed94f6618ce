package tech.solnovia.sdk

import app.http.plugin.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.contentType
import io.ktor.http.userAgent
import io.ktor.utils.io.InternalAPI
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement
import app.logging2.b_2
import app.logging2.l_2
import tech.solnovia.dto.CheckStatus
import tech.solnovia.dto.CommonRequest
import kotlin.time.Duration.Companion.seconds

internal class XpointApiImpl(
  libVersion: String,
  private val currentTimeMillis: () -> Long = { System.currentTimeMillis() },
) : XpointApi {
  private val requestFormatter = Json { ignoreUnknownKeys = true }
  private val clients =
    HashMap<EndpointType, HttpClient>().apply {
      EndpointType.entries.forEach { this[it] = HttpClient.create(it.millisecond, libVersion) }
    }

  @OptIn(InternalAPI::class)
  private suspend inline fun <reified T : Any, reified R : Any> post(
    path: String,
    request: T,
    session: Session,
    endpointType: EndpointType,
    onResponse: (R, Headers) -> R,
  ): R {
    val options = session.toOptions(endpointType = endpointType)
    val apiHost = session.apiHost
    val sessionId = session.jurisdictionArea()?.id
    check(apiHost.startsWith(HTTPPREFIX) || apiHost.startsWith(HTTPSPREFIX))
    var lastThrowable: Throwable? = null
    // Start time is taken once, so the logged elapsed time covers all attempts. For example, two
    // failed attempts and a third that succeeds include the two 2-second waits, so at least
    // 4000ms.
    val startTimeInMilliseconds = currentTimeMillis()
    // Request and response bodies are only logged for dev and qa hosts
    val isDebugServerApiHost = MATCH_DEBUG_SERVER_API_HOST_REGEX.containsMatchIn(apiHost)

    repeat(options.maxAttempts) { attempt ->
      val clusterEndpoint = DomainService.replaceHost(apiHost)
      val url = "$clusterEndpoint$path"

      try {
        if (isDebugServerApiHost) {
          val logger = logger
          if (logger.a.a() <= l_2.Debug) {
            logger.f(l_2.Debug, logger.d(), "[$url][>>] ${Json.encodeToJsonElement(request)}", null)
          }
        }

        val jsonBody = requestFormatter.encodeToJsonElement(request)
        val response = getClient(options.endpointType).post {
          url(url)
          contentType(ContentType.Application.Json)
          userAgent(options.userAgent)
          header("x-api-key", options.apiKeyHeader)
          header("x-ja-id", sessionId)
          body = jsonBody
        }
        val result: R = response.body()
        val headers = response.headers
        val elapsedInMilliseconds = currentTimeMillis() - startTimeInMilliseconds

        if (isDebugServerApiHost) {
          val logger = logger
          if (logger.a.a() <= l_2.Debug) {
            logger.f(
              l_2.Debug,
              logger.d(),
              "[$url][<<][${elapsedInMilliseconds}ms] ${Json.encodeToJsonElement(result)}",
              null,
            )
          }
        }

        return onResponse(result, headers)
      } catch (e: ClientRequestException) {
        // Client errors are rethrown at once: no retry, and the client is not dropped.
        throw e
      } catch (e: Exception) {
        // This cancellation becomes ServerTrustException and ends the loop without a retry.
        if (isNSURLCancellationException(e)) throw ServerTrustException()
        if (isHostRelatedException(e)) DomainService.switch()

        // A failed client is dropped so the next attempt gets a fresh one
        logger.g("Client removed after exception: $e")
        clients.remove(options.endpointType)?.close()

        // A cancellation is neither logged nor delayed, but it is still recorded and the loop goes
        // on.
        if (e !is CancellationException) {
          // NullPointerException is not logged but is still retried.
          if (e !is NullPointerException) {
            val logger = logger
            if (logger.a.a() <= l_2.Warn) {
              logger.f(
                l_2.Warn,
                logger.d(),
                if (isDebugServerApiHost) "[$url][!!][${e.message}] ${Json.encodeToString(request)}" else "communication error",
                e,
              )
            }
          }

          // There is no wait after the last attempt; a failing delay is only logged, and the next
          // attempt still runs.
          if (attempt != options.maxAttempts - 1) {
            try {
              delay(2.seconds)
            } catch (delayException: Exception) {
              val logger = logger
              if (logger.a.a() <= l_2.Warn) {
                logger.f(
                  l_2.Warn,
                  logger.d(),
                  if (isDebugServerApiHost) "[$url][!!][${delayException.message}]" else "communication error",
                  delayException,
                )
              }
            }
          }
        }

        lastThrowable = e
      }
    }
    // This is non-null only if maxAttempts is at least 1. With zero attempts, requireNotNull
    // throws IllegalArgumentException instead.
    throw requireNotNull(lastThrowable)
  }

  override suspend fun checkStatus(
    session: Session,
    request: CommonRequest,
  ): CheckStatus =
    post<CommonRequest, CheckStatus>("/check-status", request, session, EndpointType.SHORT) { status, headers ->
      // The server may hand out a new token in the response header
      val jwt = headers["xpoint-jwt"]
      if (jwt != null) status.copy(jwt = jwt) else status
    }

  internal enum class EndpointType(val millisecond: Long) {
    SHORT(5_000L),
    PING(5_000L),
    LONG(15_000L),
  }

  companion object : b_2() {
    private val MATCH_DEBUG_SERVER_API_HOST_REGEX = "^(http://|https://)(dev-|qa-)".toRegex()

    private const val HTTPSPREFIX = "https://"
    private const val HTTPPREFIX = "http://"
  }
}
