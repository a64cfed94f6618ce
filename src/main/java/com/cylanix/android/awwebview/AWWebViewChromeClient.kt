package com.cylanix.android.awwebview

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.cylanix.android.awwebview.policies.MultiWebViewPolicy

/**
 * Chrome events of the account web view go to the same policies as the page events.
 */
class AWWebViewChromeClient(private val policy: MultiWebViewPolicy) : WebChromeClient() {
    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        policy.onShowFileChooser(webView, filePathCallback, fileChooserParams)
        return true
    }
}
