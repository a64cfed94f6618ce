/*
 * Opens a URL outside the web view; ExternalUrlPresenter ignores unhandled URLs.
 */
package com.cylanix.android.awwebview.tools

interface IExternalUrlPresenter {
    fun present(url: String)
}
