/*
 * Forwards every WebViewClient callback shown here to one MultiWebViewPolicy, so error handling,
 * navigation decisions, history updates, SSL handling and request interception for the web view
 * are all decided by that policy. The client holds no state of its own, and each policy result is
 * returned unchanged, except for the request-based navigation check, which combines two policy
 * results.
 */
package com.cylanix.android.awwebview

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.cylanix.android.awwebview.policies.MultiWebViewPolicy

class AWWebViewClient(private val policy: MultiWebViewPolicy):WebViewClient() {
  override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
    policy.onReceivedError(view, errorCode, description, failingUrl)
  }

  override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
    policy.onReceivedError(view, request, error)
  }

  override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
    return policy.shouldOverrideUrlLoading(url)
  }

  override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
    val urlString = request?.url?.toString()
    // The URL string is checked first and short-circuits, so the request-based policy check runs
    // only when the string check returns false. A null request or URL reaches the policy as a null
    // string.
    return policy.shouldOverrideUrlLoading(urlString) || policy.shouldOverrideUrlLoading(request)
  }

  override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
    policy.doUpdateVisitedHistory(view, url, isReload)
  }

  override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
    policy.onReceivedHttpError(view, request, errorResponse)
  }

  override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
    policy.onReceivedSslError(view, handler, error)
  }

  override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
    return policy.shouldInterceptRequest(view, request)
  }
}
