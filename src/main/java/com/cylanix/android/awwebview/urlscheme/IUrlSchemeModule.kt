package com.cylanix.android.awwebview.urlscheme

/**
 * One module of the `cylanix-webview://module/method?params` scheme.
 */
internal interface IUrlSchemeModule {
    val identifier: String

    fun handle(method: String, queryParams: Map<String, String>): UrlSchemeResult
}
