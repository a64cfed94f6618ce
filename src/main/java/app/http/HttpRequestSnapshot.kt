/*
 * Request view for a finished call. Method, URL, headers and attributes are copied from the
 * request data at construction, while the coroutine context is read from the call on each access.
 */
package app.http

import io.ktor.client.call.HttpClientCall
import io.ktor.http.Headers
import io.ktor.http.HttpMethod
import io.ktor.http.Url
import io.ktor.util.Attributes
import kotlin.coroutines.CoroutineContext

class HttpRequestSnapshot(
    private val call: HttpClientCall,
    data: HttpRequestData,
) : HttpRequestContext {

    override val coroutineContext: CoroutineContext get() = call.coroutineContext

    /**
     * Only these values are kept, so the snapshot holds no reference to the HttpRequestData.
     */
    private val method: HttpMethod = data.method
    private val url: Url = data.url
    override val headers: Headers = data.headers
    private val attributes: Attributes = data.attributes

    // HttpRequestContext is a Java interface: its getters are overridden as functions.
    override fun getMethod(): HttpMethod = method
    override fun getUrl(): Url = url
    override fun getAttributes(): Attributes = attributes
}
