/*
 * Bridges web view callbacks to the app. Close and top-up completion both pass the page action's
 * result to the close handler, log requests go to the LogEventSink from the controller's CoreIoC,
 * and user interaction clears the account session.
 */
package app.flow3

import app.dispatch2.DispatchLambda
import app.flow2.PageAction
import com.cylanix.android.awwebview.IAWWebViewCallback
import com.cylanix.android.awwebview.types.SessionData
import events.Event2
import events.LogEventSink
import org.json.JSONObject
import user.model.AccountFlowCallbacks

class WebViewCallback(
    onClose: DispatchLambda,
    @JvmField val accountProvider: PageAction,
    @JvmField val coreIoC: WebViewController
) : IAWWebViewCallback {

    @JvmField
    val onClose: (Unit) -> Any? = onClose

    override fun closeRequested(sessionData: SessionData) {
        onClose(accountProvider.perform())
    }

    override fun balanceMayHaveChanged() {
        logEvent("aw-webview/bridge/to-react/balance-may-have-changed", null, "WalletLibrary")
    }

    override fun handleUrl(url: String): Boolean {
        // Returns false for the open-chat action URL, after logging it, and true for any other
        // URL.
        return if (url.contains("sportsbook-action://open_chat")) {
            logEvent("wallet-salesforce-open-chat", null, "WalletLibrary")
            false
        } else {
            true
        }
    }

    override fun logEvent(eventName: String, properties: JSONObject?, vendorTag: String?) {
        val sink = coreIoC.coreIoC.resolve(LogEventSink::class.java)
        val event = Event2(eventName, properties?.toString(), vendorTag)
        sink?.publish(event)
    }

    override fun userInteracted() {
        // Throws if no AccountFlowCallbacks is registered, unlike logging, which skips silently
        // when the sink is missing.
        val account = coreIoC.coreIoC.resolve(AccountFlowCallbacks::class.java)
            ?: throw IllegalArgumentException("Please ensure that IAccount is registered on CoreIoC")
        account.removeSession()
    }

    override fun topUpComplete(price: Double) {
        // Runs the interface's default handling first, then closes the same way closeRequested
        // does.
        super.topUpComplete(price)
        onClose(accountProvider.perform())
    }

}
