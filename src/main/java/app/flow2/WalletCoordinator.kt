/*
 * Coordinates the wallet root screen. Launching a root first forces a one-time lazy
 * initialization, then hands the root id and kind to the WalletPresenter.
 */
package app.flow2

import app.flow3.WalletPresenter
import app.lobby.ui.DispatchFunction
import balance.GetBalanceUseCase
import com.cylanix.android.awwebview.links.IAWWebViewLinkHandler
import di.CoreIoC
import kotlinx.coroutines.CoroutineScope
import wallet.WalletContract

class WalletCoordinator(
    val coreIoC: CoreIoC,
    internal val walletPresenter: WalletPresenter,
    internal val awWebViewLinkHandler: IAWWebViewLinkHandler,
    getBalanceUseCase: GetBalanceUseCase,
    coroutineScope: CoroutineScope,
    ioCoroutineScope: CoroutineScope
) : WalletContract.Coordinator {
    private val coroutineScope: CoroutineScope = coroutineScope

    val lazyDependencies = lazy(DispatchFunction(this, 7))

    /** Registers the deposit deep link first (lazyDependencies), then shows the page and waits. */
    override suspend fun launchRootFireAndWait(navRootId: Int, rootKind: WalletRootKind) {
        // Reading value runs the lazy initializer on the first launch only; later launches reuse
        // the cached result, so the setup happens exactly once per coordinator.
        lazyDependencies.value
        walletPresenter.present(navRootId, rootKind)
    }

    companion object {
        private val lazyHolder = lazy {
            ScopeProvider
        }
    }
}
