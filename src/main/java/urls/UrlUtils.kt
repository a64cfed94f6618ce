package urls

/** URL rules of the V3 shell. */
object UrlUtils {
    /** The account pages that BaseWebViewActivity.routeUrl opens in the account web view. */
    private val accountPaths = listOf("/login", "/join", "/account", "/withdrawals", "/support", "/responsible-play", "/reality-check", "/terms")

    /** True for a URL whose path is one of the account pages or below one. */
    fun isAccountUrl(url: String): Boolean {
        val path = android.net.Uri.parse(url).path ?: return false
        return accountPaths.any { path == it || path.startsWith("$it/") }
    }
}
