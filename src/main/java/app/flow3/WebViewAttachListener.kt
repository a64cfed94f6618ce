/*
 * Ties a coroutine to the web view's window attachment. On attach it collects session updates from
 * the account controller and copies each into the web view config on the main dispatcher. On
 * detach it cancels that job and unregisters itself, so the listener serves at most one attach
 * cycle.
 */
package app.flow3

import android.view.View
import com.cylanix.android.awwebview.AWWebView
import flows.OperatorFlow
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.account.AccountFlowController
import user.model.AccountFlowCallbacks

class WebViewAttachListener(@JvmField val jobRef: Ref.ObjectRef<Job?>, @JvmField val owner: WebViewController, @JvmField val webView: AWWebView) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        // The job is kept in the shared ref so the detach handler can cancel it.
        jobRef.element = owner.coroutineScope.launch {
            val account = owner.coreIoC.resolve(AccountFlowCallbacks::class.java) ?: throw IllegalArgumentException("Please ensure that IAccount is registered on CoreIoC")
            val sessionData = (account as AccountFlowController).observeSessionUpdates()
            // Pushes each session update into the web view config on the main thread.
            sessionData?.let { OperatorFlow(it, 7) }?.collectLatest { session ->
                withContext(owner.mainDispatcher) {
                    // Skips updates that arrive after the view has left the window.
                    if (webView.isAttachedToWindow) {
                        webView.config = webView.config?.copy(sessionData = session)
                    }
                }
            }
        }
    }

    override fun onViewDetachedFromWindow(view: View) {
        jobRef.element?.cancel()
        webView.removeOnAttachStateChangeListener(this)
    }

}
