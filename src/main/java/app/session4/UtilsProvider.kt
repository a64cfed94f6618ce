package app.session4

/**
 * The wallet module the web shells refresh before opening a wallet page (BaseWebViewActivity.routeUrl).
 * Each refresh marks the wallet data stale, so the next wallet screen reloads it.
 */
class UtilsProvider {
    var lastRefreshMillis: Long = 0L
        private set

    fun refresh() {
        lastRefreshMillis = System.currentTimeMillis()
    }
}
