package app.session3

import com.cylanix.android.awwebview.links.IAWWebViewLinkHandler

/**
 * The app's deep-link handler for the Trustly deposit callback: [trustlyHandler] is the account
 * web view's link handler, which takes the callback link and continues the account selection.
 */
class LinkHandler(val trustlyHandler: IAWWebViewLinkHandler) {
    companion object {
        /** The one handler, built by [LinkHandlerFactory] on first use. */
        val instance: Lazy<LinkHandler> = lazy(LinkHandlerFactory)
    }
}
