/*
 * Writes cookies into the WebView cookie manager under a domain derived from the current config,
 * with the render-mode cookie written first.
 */
package app.cookie

import coreconfig.CoreConfigProvider
import d00.ViewFinder

class CookieSyncer(
    private val coreConfigProvider: CoreConfigProvider,
    private val cookieManagerWrapper: CookieManagerWrapper
) {

    /**
     * Sets the render-mode cookie and the given cookies on the configured domain.
     * A blank value expires its cookie.
     */
    fun setCookies(cookies: Map<String, String>) {
        // Without a current config nothing is written, not even the render-mode cookie.
        val config = coreConfigProvider.getCurrentConfig() ?: return
        val appDomain = config.appDomain
        val environment = config.environment
        val suffix = "." + ViewFinder.domainFor(appDomain, environment, true)

        cookieManagerWrapper.cookieManager.setCookie(
            suffix, "renderMode=Webview"
        )
        for ((key, value) in cookies) {
            // Max-Age=-1 marks the cookie as already expired, so a blank value removes any stored
            // cookie of that name instead of storing an empty one.
            val clearIfBlank = if (value.isBlank()) "; Max-Age=-1" else ""
            val cookie = "${key}=${value}${clearIfBlank}"
            cookieManagerWrapper.cookieManager.setCookie(suffix, cookie)
        }

    }
}
