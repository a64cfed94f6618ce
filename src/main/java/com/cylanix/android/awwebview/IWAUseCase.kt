/*
 * Forwards each page report unchanged to the callback of the web view held by the weak reference.
 * Once that view has been collected, or it has no callback, the report is dropped without error.
 */
package com.cylanix.android.awwebview

import org.json.JSONObject
import java.lang.ref.WeakReference
import java.util.Date

/**
 * Hands the page's reports to the host's [IAWWebViewCallback].
 */
class IWAUseCase(private val webView: WeakReference<IAWWebView>) : IIWAUseCase {
    /**
     * dateCreated arrives already converted by the bridge from an epoch-millisecond string.
     */
    override fun sessionChanged(id: String?, sessionId: String?, loginToken: String?, dateCreated: Date?) {
        webView.get()?.callback?.sessionChanged(id, sessionId, loginToken, dateCreated)
    }

    override fun setUserData(userId: String, username: String, firstName: String?, lastName: String?, email: String?, balance: Double?, hasDeposited: Boolean?) {
        webView.get()?.callback?.setUserData(userId, username, firstName, lastName, email, balance, hasDeposited)
    }

    override fun logEvent(eventName: String, data: JSONObject?, vendorTag: String?) {
        webView.get()?.callback?.logEvent(eventName, data, vendorTag)
    }

    override fun internalNavigation(page: String) {
        webView.get()?.callback?.internalNavigation(page)
    }
}
