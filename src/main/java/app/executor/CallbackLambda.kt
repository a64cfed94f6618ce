package app.executor

import app.flow2.WalletCoordinator
import qq.EngineProvider

/**
 * A completion callback on its target, chosen by kind. Kind 9: the wallet's Trustly callback link
 * goes to the wallet's link handler. Kind 12: the HTTP client's job ended, so its engine is closed.
 */
class CallbackLambda(val target: Any?, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        when (kind) {
            9 -> (target as WalletCoordinator).awWebViewLinkHandler.handleLink(p as String)
            12 -> (target as EngineProvider).close()
        }
    }
}
