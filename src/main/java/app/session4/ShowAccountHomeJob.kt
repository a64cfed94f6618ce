/*
 * Reads and discards the coordinator's lazyDependencies value, then launches the account-home root
 * and suspends in launchRootFireAndWait.
 */
package app.session4

import ioc.IocProvider
import app.flow2.AccountHomeKind
import com.mohegan.casino.R

    suspend fun showAccountHome() {
        val coordinator = IocProvider.walletCoordinator()
        coordinator.lazyDependencies.value
        coordinator.launchRootFireAndWait(
            navRootId = R.string.wallet_show_account_home_title,
            rootKind = AccountHomeKind.Default,
        )

    }
