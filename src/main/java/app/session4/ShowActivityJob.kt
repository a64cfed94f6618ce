/*
 * Launches the activity root with its title string and suspends until launchRootFireAndWait
 * returns.
 */
package app.session4

import ioc.IocProvider
import app.flow2.ActivityKind
import com.mohegan.casino.R

suspend fun showActivity() {
    val coordinator = IocProvider.walletCoordinator()
    coordinator.launchRootFireAndWait(
        navRootId = R.string.wallet_show_activity_title,
        rootKind = ActivityKind.Default,
    )
}
