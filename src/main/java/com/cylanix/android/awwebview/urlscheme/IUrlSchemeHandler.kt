/*
 * Handles one full scheme URL and returns its UrlSchemeResult.
 */
package com.cylanix.android.awwebview.urlscheme

internal interface IUrlSchemeHandler {
    fun handle(url: String): UrlSchemeResult
}
