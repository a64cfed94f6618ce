/*
 * Launches the transactions root with its title string and suspends until launchRootFireAndWait
 * returns.
 */
package app.session4

import ioc.IocProvider
import app.flow2.TransactionsKind
import com.mohegan.casino.R

suspend fun showTransactions() {
    val coordinator = IocProvider.walletCoordinator()
    coordinator.launchRootFireAndWait(
        navRootId = R.string.wallet_transactions_title,
        rootKind = TransactionsKind.Default,
    )
}
