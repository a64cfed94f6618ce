/*
 * Decides which URLs leave the web view and go to an external presenter instead. Each URL is
 * parsed and sorted by host, path and scheme. Matches are presented externally and reported as
 * handled. Interac hosts also send the held web view back one page. Anything else, including a
 * null URL, falls through to the interface's default result.
 */
package com.cylanix.android.awwebview.policies

import com.cylanix.android.awwebview.IAWWebView
import com.cylanix.android.awwebview.tools.IExternalUrlPresenter
import com.cylanix.android.awwebview.tools.UrlObject
import java.lang.ref.WeakReference

/**
 * @property webView Web view to hold open while present external URL
 * @property externalUrlPresenter Tool to launch the URL in an external context
 */
class ExternalUrlPolicy(
    private val externalUrlPresenter: IExternalUrlPresenter,
    private val webView: WeakReference<IAWWebView>
) : IWebViewPolicy {

    override fun shouldOverrideUrlLoading(url: String?): Boolean {
        if (url != null) {
            val parsed = UrlObject.parse(url)
            val isVenmoBraintree = parsed.hostComponent == "venmo.com"
                && parsed.pathComponent == "braintree/checkout"
            val isHttpOrHttps = parsed.scheme in HTTP_OR_HTTPS
            val isProve = parsed.hostComponent?.removePrefix("www.") == "prove.com"
            // Uses a substring test, so any host containing interac.ca matches.
            val isInterac = parsed.hostComponent?.contains("interac.ca") == true
            when {
                isProve ||
                isVenmoBraintree ||
                !isHttpOrHttps -> {
                    externalUrlPresenter.present(url)
                    return true
                }
                isInterac -> {
                    externalUrlPresenter.present(url)
                    // The web view is weakly held; if it is gone, goBack is skipped but the URL
                    // still counts as handled.
                    webView.get()?.goBack()
                    return true
                }
            }
        }
        return super.shouldOverrideUrlLoading(url)
    }

    companion object {
        private val HTTP_OR_HTTPS = listOf("http", "https")
    }
}
