package wallet

import app.flow2.WalletRootKind

/**
 * The wallet's parts as the web shells reach them (IocProvider.walletCoordinator()).
 */
interface WalletContract {
    /**
     * Opens the wallet's root pages: withdraw, transactions, tax information, activity and the
     * account home (the session4 jobs that BaseWebViewActivity.routeUrl launches).
     */
    interface Coordinator {
        /** Opens the page of [rootKind] in a modal titled [navRootId] and returns once it closes. */
        suspend fun launchRootFireAndWait(navRootId: Int, rootKind: WalletRootKind)
    }
}
