package app.lorlario

import app.webview2.LorlaRioConfig

/**
 * What a LorlaRio host sets and reads: the page ([source], relative paths resolve against the
 * app's account host), its [config] and the page's auth cookies.
 */
interface LorlaRioContract {
    var source: String?
    var config: LorlaRioConfig?
    val cookies: Map<String, String>
}
