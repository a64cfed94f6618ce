package com.cylanix.android.awwebview.policies

import android.webkit.WebView

import com.cylanix.android.awwebview.IAWWebViewUseCase

/**
 * Navigation buttons policy that updates the web view navigation buttons.
 *
 * @property useCase The use case to update navigation buttons.
 */
internal class NavigationButtonsPolicy(
    private val useCase: IAWWebViewUseCase,
) : IWebViewPolicy {
    override fun doUpdateVisitedHistory(
        view: WebView?,
        url: String?,
        isReload: Boolean
    ) {
        // A null view skips the update, so the buttons keep their previous state.
        view?.let { webView ->
            useCase.updateNavigationButtons(
                webView.canGoBack(),
                webView.canGoForward()
            )
        }
    }
}
