package app.webview5

/** Hears the URLs a WebViewV3 page leaves for (LobbyRedirectWebViewClient reads its fragment). */
interface LobbyRedirectCallback {
    fun navigateTo(url: String)
}
