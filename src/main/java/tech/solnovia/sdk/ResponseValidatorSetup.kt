/*
 * Maps status codes to Ktor exceptions in a call validator: 3xx become redirect errors, 430–499
 * client errors, and 429 and 5xx server errors. Codes 400–428 carry the body text in a client
 * error, and codes outside all these ranges pass.
 */
package tech.solnovia.sdk

import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.HttpCallValidator
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.readBytes
import io.ktor.client.statement.request

internal fun ResponseValidatorSetup(): HttpCallValidator.Config.() -> Unit = {
    validateResponse { response ->
        val statusCode = response.status.value
        // The first matching branch wins, so 3xx never reaches the negated range; that range then
        // catches 2xx, 429, 430 and up, and its inner else returns without error.
        when (statusCode) {
            in 300..399 -> {
                throw RedirectResponseException(response, response.status.description)
            }

            !in 400..428 -> {
                when (statusCode) {
                    in 430..499 -> {
                        throw ClientRequestException(response, response.status.description)
                    }

                    // 429 is reported as a server-side error
                    429 -> {
                        throw ServerResponseException(response, response.status.description)
                    }

                    in 500..599 -> {
                        throw ServerResponseException(response, response.status.description)
                    }

                    else -> return@validateResponse
                }
            }

            else -> {
                // Only the host is matched against the routing pattern; path and query play no
                // part.
                val url = response.request.url.host
                if (XpointApiImpl.MATCH_ROUTING_URL_REGEX.containsMatchIn(url)) {
                    // only headers that are present end up in the log line
                    val headersString = listOf("Server", "X-Cache", "Via").mapNotNull { key ->
                        val value = response.headers.get(key)
                        value
                            ?.let { "$key=\"$it\"" }
                    }.joinToString(", ")

                    XpointApiImpl.logger.w {
                        "[$url][#] routing failed with status=${response.status} headers: $headersString"
                    }
                }

                // The body is read only in this branch, so its text enters the message: a 404
                // whose body is oops gives "Not Found: oops".
                val responseText = response.readBytes().decodeToString()
                val exceptionMessage = "${response.status.description}: $responseText"
                throw ClientRequestException(response, exceptionMessage)
            }
        }
    }
}
