/*
 * Reads the coordinator's lazyDependencies value first, then launches the withdraw root with its
 * title and suspends in launchRootFireAndWait.
 */
package app.session4

import ioc.IocProvider
import app.flow2.WithdrawKind
import com.mohegan.casino.R

suspend fun showWithdraw() {
    val coordinator = IocProvider.walletCoordinator()
    val lazyDependencies = coordinator.lazyDependencies.value
    coordinator.launchRootFireAndWait(
        navRootId = R.string.wallet_withdraw_title,
        rootKind = WithdrawKind.Default,
    )
}
