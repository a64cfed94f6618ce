package com.cylanix.android.awwebview.policies

import com.cylanix.android.awwebview.IAWWebViewUseCase

/**
 * A page that navigates to `…://close` asks to close the account web view.
 */
class CloseRequestPolicy(
    private val useCase: IAWWebViewUseCase
) : IWebViewPolicy {

    override fun shouldOverrideUrlLoading(url: String?): Boolean {
        if (url != null && url.endsWith("://close")) {
            useCase.closeRequestNavigationIntercepted()
            return true
        }
        return false
    }
}
