/*
 * Builds a new LinkHandler around the shared AWWebViewLinkHandler instance on each call.
 */
package app.session3

import com.cylanix.android.awwebview.links.AWWebViewLinkHandler

object LinkHandlerFactory : () -> LinkHandler {
    override fun invoke(): LinkHandler {
        return LinkHandler(AWWebViewLinkHandler.instance)
    }
}
