package app.net

import app.http.plugin.HttpClient

/** The SDK's shared HTTP client: the pinned one of HttpClientHolder. */
class EncryptContinuation {
    companion object {
        val httpClient: HttpClient
            get() = HttpClientHolder.client
    }
}
