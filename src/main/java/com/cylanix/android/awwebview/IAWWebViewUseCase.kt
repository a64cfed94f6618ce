package com.cylanix.android.awwebview

import com.cylanix.android.awwebview.types.AWPage
import com.cylanix.android.awwebview.types.AWWebViewConfig

/**
 * What the account web view and its policies ask of the page model.
 */
interface IAWWebViewUseCase {
    fun closeRequestNavigationIntercepted()

    fun onError(code: Int, reason: String?)

    fun setConfig(config: AWWebViewConfig?)

    fun setFile(file: String?)

    fun setPage(page: AWPage?)

    fun setSource(source: String?)

    fun updateNavigationButtons(canGoBack: Boolean, canGoForwards: Boolean)
}
