package app.lorlario

/**
 * How a LorlaRio page is signed in (LorlaRioConfig.authMode): [AccountSync] observes the native
 * account session and hands it to the page, [TermsSync] does so for the terms flow, [SignedOut]
 * clears the page's auth headers and [Disabled] leaves them alone. The companion is the config's
 * default, which like [Disabled] starts no sync; it also carries the names the callers use for the
 * two sync modes.
 */
sealed class NavigationSource {

    object Disabled : NavigationSource()

    object SignedOut : NavigationSource()

    object AccountSync : NavigationSource()

    object TermsSync : NavigationSource()

    companion object : NavigationSource() {
        @JvmField
        val SESSION: NavigationSource = AccountSync

        @JvmField
        val WEB_VIEW: NavigationSource = AccountSync

        @JvmField
        val authMode: NavigationSource = AccountSync

        @JvmField
        val ACCEPT_TERMS: NavigationSource = TermsSync
    }
}
