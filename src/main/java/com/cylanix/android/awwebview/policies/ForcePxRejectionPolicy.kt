/*
 * When the config flag evreRenFailForTest is true, cancels every request-based navigation. It then
 * reloads the same URL through the held web view with "x-px-authorization" set to "1".
 */
package com.cylanix.android.awwebview.policies

import android.webkit.WebResourceRequest
import com.cylanix.android.awwebview.IAWWebView
import com.cylanix.android.awwebview.IConfigProvider
import java.lang.ref.WeakReference

class ForcePxRejectionPolicy(
    private val webView: WeakReference<IAWWebView>,
    private val configProvider: IConfigProvider
) : IWebViewPolicy {

    override fun shouldOverrideUrlLoading(request: WebResourceRequest?): Boolean {
        val shouldFail = configProvider.config?.evreRenFailForTest == true
        if (shouldFail && request != null) {
            // Adding the pair replaces any existing header with the same key.
            val headers = (request.requestHeaders ?: mapOf()) +
                ("x-px-authorization" to "1")
            webView.get()?.navigateToUrl(
                request.url.toString(),
                headers
            )
        }
        // Returns the flag even for a null request, so navigation is still blocked.
        return shouldFail
    }
}
