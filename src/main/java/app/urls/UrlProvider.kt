package app.urls

/**
 * Gives the base URL of the account API (CoreUrlProvider: from the configured environment).
 */
fun interface UrlProvider {

    fun buildBaseUrl(): String
}
