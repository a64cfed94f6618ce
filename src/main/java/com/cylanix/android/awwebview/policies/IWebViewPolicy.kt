package com.cylanix.android.awwebview.policies

import android.net.Uri
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

/**
 * One rule of the account web view: each event of the page and chrome clients reaches every
 * policy; a policy overrides only the events it cares about.
 */
interface IWebViewPolicy {
    fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {}

    fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {}

    fun shouldOverrideUrlLoading(url: String?): Boolean = false

    fun shouldOverrideUrlLoading(request: WebResourceRequest?): Boolean = false

    fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {}

    fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {}

    fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {}

    fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ) {}

    fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? = null
}
