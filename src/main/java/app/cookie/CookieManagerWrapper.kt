/*
 * Gives access to the process-wide WebView cookie manager singleton.
 */
package app.cookie

import android.webkit.CookieManager

class CookieManagerWrapper {
    val cookieManager: CookieManager = CookieManager.getInstance()
}
