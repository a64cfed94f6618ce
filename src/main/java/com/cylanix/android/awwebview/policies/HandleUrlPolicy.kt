/*
 * Overrides loading only when the web view and its callback exist and handleUrl returns false;
 * otherwise loading continues.
 */
package com.cylanix.android.awwebview.policies

import com.cylanix.android.awwebview.IAWWebView
import java.lang.ref.WeakReference

class HandleUrlPolicy(
    private val webView: WeakReference<IAWWebView>
) : IWebViewPolicy {

    override fun shouldOverrideUrlLoading(url: String?): Boolean {
        return url != null
            && (webView.get()?.callback?.handleUrl(url) == false)
    }
}
