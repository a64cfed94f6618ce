package app.webview5

/** Hears the account (A&W) URLs that the web app hands to the native screens instead of loading them. */
interface UrlCallback {
    fun navigateTo(url: String)
}
