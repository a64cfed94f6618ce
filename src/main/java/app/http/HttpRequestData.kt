/*
 * Read-only description of one outgoing request: URL, method, headers, body, execution job and
 * attributes. The timeout settings are kept in an entry of the attributes under pq.i_2.a, looked
 * up by HttpTimeout.
 */
package app.http

import io.ktor.client.plugins.HttpTimeout
import io.ktor.http.Headers
import io.ktor.http.HttpMethod
import io.ktor.http.Url
import io.ktor.http.content.OutgoingContent
import io.ktor.util.Attributes
import kotlinx.coroutines.Job

class HttpRequestData(
    val url: Url,
    val method: HttpMethod,
    headers: Headers,
    val body: OutgoingContent,
    val executionContext: Job,
    attributes: Attributes
) {

    val headers: Headers = headers

    val attributes: Attributes = attributes

    /**
     * Computed once at construction; empty when the attributes have no entry under that key.
     */
    val attributeKeys: Set<*> = attributes.getOrNull(pq.i_2.a)?.keys ?: emptySet<Any>()

    /**
     * Looked up again on each read; null when either the entry or its HttpTimeout value is
     * missing.
     */
    val attribute: Any?
        get() = attributes.getOrNull(pq.i_2.a)?.get(HttpTimeout)

    /** The timeout capability's configuration (the attribute above), as the engines' error paths read it. */
    fun timeoutConfig(): HttpTimeout.HttpTimeoutCapabilityConfiguration? =
        attribute as HttpTimeout.HttpTimeoutCapabilityConfiguration?

    override fun toString(): String = "HttpRequestData(url=$url, method=$method)"
}
