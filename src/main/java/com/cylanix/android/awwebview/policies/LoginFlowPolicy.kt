package com.cylanix.android.awwebview.policies

import android.webkit.WebResourceRequest
import com.cylanix.android.awwebview.login.ILoginFlowUseCase

/**
 * @property usecase A use case to handle a navigation to a third party login
 */
class LoginFlowPolicy(
    private val usecase: ILoginFlowUseCase
) : IWebViewPolicy {

    override fun shouldOverrideUrlLoading(request: WebResourceRequest?): Boolean {
        request?.url?.let { url ->
            val host = url.host
            if (host != null) {
                usecase.externalNavigation(host)
            }
        }
        // Only observes navigation and always lets loading continue; URLs without a host are
        // ignored.
        return false
    }
}
