package com.cylanix.android.awwebview.policies

import android.webkit.WebView
import com.cylanix.android.awwebview.IAWWebView
import com.cylanix.android.awwebview.types.AWPage
import java.lang.ref.WeakReference

/**
 * Visiting a deposit or withdrawal page tells the host that the balance may have changed.
 */
class BalanceMayHaveChangedPolicy(
    private val webView: WeakReference<IAWWebView>
) : IWebViewPolicy {

    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        if (url != null && (url.contains(AWPage.depositPath) || url.contains(AWPage.withdrawalPath))) {
            webView.get()?.callback?.balanceMayHaveChanged()
        }
    }
}
