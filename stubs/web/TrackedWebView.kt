// Stand-in for the ads SDK's tracked web view under a renamed name (not served; origin not in the tree).
package web

import android.webkit.WebView

/** A web view the ads side watches, with the URL its last finished page had (null until one loads). */
class TrackedWebView(
    @JvmField val webView: WebView,
) {
    @JvmField
    var url: String? = null
}
