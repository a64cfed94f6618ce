package com.cylanix.android.awwebview.policies

import com.cylanix.android.awwebview.urlscheme.IUrlSchemeHandler
import com.cylanix.android.awwebview.urlscheme.UrlSchemeResult

/**
 * Url scheme policy that handles the `cylanix-webview` url scheme.
 *
 * @property urlSchemeHandler The url scheme handler to process the url scheme.
 */
internal class UrlSchemePolicy(
    private val urlSchemeHandler: IUrlSchemeHandler,
) : IWebViewPolicy {
    override fun shouldOverrideUrlLoading(url: String?): Boolean {
        url?.let {
            // Any url containing this text anywhere, not only as its scheme, is passed to the
            // handler.
            if (it.contains("cylanix-webview")) {
                return urlSchemeHandler.handle(it) == UrlSchemeResult.Success
            }
        }
        // A null url or non-matching url leaves loading to the web view.
        return false
    }
}
