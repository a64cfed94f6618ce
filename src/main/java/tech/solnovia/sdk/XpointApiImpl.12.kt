package tech.solnovia.sdk

import builders.contentType
import builders.post
import builders.url
import builders.userAgent
import clientcall.body
import coroutines.delay
import formatting.RequestFormatter
import http.ContentType
import app.http.plugin.HttpClient
import io.ktor.client.plugins.ClientRequestException
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.seconds
import app.logging2.LoggingBase
import tech.solnovia.dto.JurisdictionAreaDictionaryRequest
import tech.solnovia.dto.JurisdictionAreaDictionaryResponse
import utils.header

internal class XpointApiImpl(
  private val currentTimeMillis: () -> Long,
) : XpointApi {
  private val requestFormatter = RequestFormatter.Default
  private val clients = hashMapOf<EndpointType, HttpClient>()

  override suspend fun jurisdictionAreaDictionary(
    clientKey: String,
    request: JurisdictionAreaDictionaryRequest,
    apiHost: String,
  ): JurisdictionAreaDictionaryResponse {
    val options = defaultOptions(clientKey, EndpointType.SHORT)
    // A host without a scheme fails with IllegalStateException before any request.
    check(apiHost.startsWith("http://") || apiHost.startsWith("https://"))

    // Taken once, so the logged duration covers all attempts and the 2-second waits between them.
    val start = currentTimeMillis()
    val shouldLogFullBody = MATCH_DEBUG_SERVER_API_HOST_REGEX in apiHost

    var exception: Exception? = null
    for (I in 0 until options.maxAttempts) {
      // The path is rebuilt on every attempt, so it is built after any DomainService.switch() made
      // by the previous failed attempt.
      val path = "${DomainService.replaceHost(apiHost)}/jurisdiction-area-dictionary"
      try {
        if (shouldLogFullBody) {
          logger.logDebug { "[${path}][>>] ${RequestFormatter.Default.encodeToJsonElement(request)}" }
        }
        val requestBody = requestFormatter.encodeToJsonElement(request)
        val httpResponse = getClient(options.endpointType).post {
          url(path)
          contentType(ContentType.Application.Json)
          userAgent(options.userAgent)
          header("x-api-key", options.apiKeyHeader)
          header("x-ja-id", null)
          body = requestBody
        }

        val result = httpResponse.body<JurisdictionAreaDictionaryResponse>()
        val cookies = httpResponse.headers
        val end = currentTimeMillis()
        if (shouldLogFullBody) {
          logger.logDebug {
            "[$path][<<][${end - start}ms] ${RequestFormatter.Default.encodeToJsonElement(result)}"
          }
        }

        return result
      } catch (e: ClientRequestException) {
        // client errors are not retried
        throw e
      } catch (e: Exception) {
        // handle ServerTrustException
        if (e.isNSURLCancellationException) throw ServerTrustException()
        // handle domain
        if (isHostRelatedException(e)) {
          DomainService.switch()
        }

        logger.e("Client removed after exception: $e")

        // The failed client is dropped and closed, so the next attempt asks getClient again.
        clients.remove(options.endpointType)?.close()

        exception = e
        // a cancelled attempt is retried at once, without logging or waiting
        if (e is CancellationException) continue

        // A NullPointerException is kept for rethrow but not logged.
        if (e !is NullPointerException) {
          logger.logWarn(e) {
            if (shouldLogFullBody) {
              "[$path][!!][${e.message}] ${RequestFormatter.Default.encodeToString(request)}"
            } else {
              "communication error"
            }
          }
        }
      }

      // There is no wait after the last attempt.
      if (I != options.maxAttempts - 1) {
        try {
          delay(2.seconds)
        } catch (e: Exception) {
          logger.logWarn(e) {
            if (shouldLogFullBody) {
              "[$path][!!][${e.message}]"
            } else {
              "communication error"
            }
          }
        }
      }
    }

    // Non-null whenever at least one attempt ran; with maxAttempts of zero, requireNotNull throws
    // IllegalArgumentException instead.
    throw requireNotNull(exception)
  }

  /**
   * Values are milliseconds, for example 5 * 1000 = 5000.
   */
  enum class EndpointType(val millisecond: Long) {
    SHORT(5 * 1000),
    PING(5 * 1000),
    LONG(15 * 1000),
  }

  companion object : LoggingBase() {
    private val MATCH_DEBUG_SERVER_API_HOST_REGEX = Regex(
      "^(http://|https://)(dev-|qa-)",
    )
  }
}
