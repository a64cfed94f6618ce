/*
 * Launches the tax-info root with its title string and suspends until launchRootFireAndWait
 * returns.
 */
package app.session4

import ioc.IocProvider
import app.flow2.TaxInfoKind
import com.mohegan.casino.R

suspend fun showTaxInfo() {
    val coordinator = IocProvider.walletCoordinator()
    coordinator.launchRootFireAndWait(
        navRootId = R.string.wallet_tax_info_title,
        rootKind = TaxInfoKind.Default,
    )
}
