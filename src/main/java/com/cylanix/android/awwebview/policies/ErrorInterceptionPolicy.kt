/*
 * Turns page load failures into IAWWebViewUseCase.onError calls with a code and a reason. Network
 * errors carry the WebView error code, and HTTP errors carry the status code, such as 404 with its
 * reason phrase.
 */
package com.cylanix.android.awwebview.policies

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import com.cylanix.android.awwebview.IAWWebViewUseCase

/**
 * Load errors of the page itself (not of its sub-resources) reach the host as loadError.
 */
class ErrorInterceptionPolicy(
    private val useCase: IAWWebViewUseCase
) : IWebViewPolicy {

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        if (request?.isForMainFrame == true && error != null) {
            useCase.onError(error.errorCode, error.description?.toString())
        }
    }

    /**
     * This older callback has no request, so it reports every error without the main-frame check.
     */
    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        useCase.onError(errorCode, description)
    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        // A failing image or script request is ignored here.
        if (request?.isForMainFrame == true && errorResponse != null) {
            useCase.onError(errorResponse.statusCode, errorResponse.reasonPhrase)
        }
    }
}
