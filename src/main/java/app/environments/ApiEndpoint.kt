package app.environments

import app.endpoint.EndpointBase
import java.net.URI

class ApiEndpoint(api: String, web: String) : EndpointBase(URI(api).let { uri ->
    // Host with the port appended when the URI names one
    val port = if (uri.port == -1) "" else ":${uri.port}"
    /**
     * A URI with no host gives just the port, or empty.
     */
    uri.host.orEmpty() + port
}, 0) {
    val baseUrl = api

    override fun scheme(): String = URI(baseUrl).scheme ?: super.scheme()
}
