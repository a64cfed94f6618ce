// Stand-in for the Trustly payments SDK's app-link handler (vendor SDK, not served on Maven Central).
// Plain: no Trustly flow runs here, so it takes no link and DeepLinkActivity handles it itself.
package handlers

class TrustlyLinkHandler private constructor() {
    val trustlyHandler = TrustlyHandler()

    class TrustlyHandler {
        /** Whether the Trustly SDK takes the deposit callback link: never here. */
        fun handleLink(url: String): Boolean = false
    }

    companion object {
        val instance: Lazy<TrustlyLinkHandler> = lazy { TrustlyLinkHandler() }
    }
}
