package com.cylanix.android.awwebview.login

import com.cylanix.android.awwebview.IAWWebView
import java.lang.ref.WeakReference

/**
 * Holds back the login-flow-completed notice while a named step (the biometrics promotion) is
 * still open; the notice goes out once the last lock is released.
 */
class LoginFlowCompleteLock(private val webView: WeakReference<IAWWebView>) : ILoginFlowCompleteLock {
    private val locks = mutableSetOf<String>()
    private var completionPending = false

    @Synchronized
    override fun lock(name: String) {
        locks.add(name)
    }

    @Synchronized
    override fun unlock(name: String) {
        locks.remove(name)
        notifyIfReady()
    }

    @Synchronized
    override fun loginFlowCompleted() {
        completionPending = true
        notifyIfReady()
    }

    private fun notifyIfReady() {
        if (completionPending && locks.isEmpty()) {
            completionPending = false
            webView.get()?.callback?.loginFlowCompleted()
            webView.get()?.navigationCallback?.loginFlowCompleted()
        }
    }
}
