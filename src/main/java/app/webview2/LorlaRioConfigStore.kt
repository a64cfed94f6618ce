package app.webview2

/**
 * Holds the LorlaRio config that WebViewViewModel applies, for the page-load handler, the web
 * client and the message bridge to read.
 */
class LorlaRioConfigStore {
    var config: LorlaRioConfig? = null
}
