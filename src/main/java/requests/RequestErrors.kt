package requests

import app.http.HttpRequestData
import io.ktor.client.network.sockets.SocketTimeoutException

/** The request errors the OkHttp callback reports (Ktor's HttpTimeout error forms). */
object RequestErrors {

    /**
     * A socket timeout of [request]: the message names the url and the configured socket timeout, or "unknown"
     * when no timeout config is set.
     */
    @JvmStatic
    fun socketTimeoutException(request: HttpRequestData, cause: Throwable?): SocketTimeoutException {
        val socketTimeout: Any = request.timeoutConfig()?.socketTimeoutMillis ?: "unknown"
        return SocketTimeoutException(
            "Socket timeout has expired [url=${request.url}, socket_timeout=$socketTimeout] ms",
            cause
        )
    }
}
