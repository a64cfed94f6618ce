/*
 * Combines a list of policies into one, passing each web view callback to every policy in list
 * order. Event callbacks are broadcast to all policies. A URL-loading check is overridden when any
 * policy asks. Request interception returns the first non-null response.
 */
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

class MultiWebViewPolicy(
    private val policies: List<IWebViewPolicy>
) : IWebViewPolicy {

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        policies.forEach { it.onReceivedError(view, request, error) }
    }

    override fun shouldOverrideUrlLoading(url: String?): Boolean {
        // map runs every policy before any is checked, so each one sees the URL even after an
        // earlier one returns true. For example, a true from the first of three still lets the
        // other two run. An empty list yields false.
        return policies.map {
            it.shouldOverrideUrlLoading(url)
        }.any { it }
    }

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        policies.forEach { it.onReceivedError(view, errorCode, description, failingUrl) }
    }

    /**
     * Same all-run-then-any rule as the String variant.
     */
    override fun shouldOverrideUrlLoading(request: WebResourceRequest?): Boolean {
        return policies.map {
            it.shouldOverrideUrlLoading(request)
        }.any { it }
    }

    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        policies.forEach { it.doUpdateVisitedHistory(view, url, isReload) }
    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        policies.forEach { it.onReceivedHttpError(view, request, errorResponse) }
    }

    /**
     * Every policy receives the same handler.
     */
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        policies.forEach { it.onReceivedSslError(view, handler, error) }
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ) {
        // Every policy receives the same filePathCallback.
        policies.forEach { it.onShowFileChooser(webView, filePathCallback, fileChooserParams) }
    }

    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        // The return exits at the first non-null response, so later policies are not asked; an
        // empty list yields null.
        policies.forEach { policy ->
            policy.shouldInterceptRequest(view, request)?.let { return it }
        }
        return null
    }
}
