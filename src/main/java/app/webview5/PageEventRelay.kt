package app.webview5

/** Hands a web page's load events on to [listener] (RoutingWebViewClient's third listener kind). */
interface PageEventRelay {
    val listener: Any?
}
