package presentation

import app.flow2.DepositKind
import com.mohegan.casino.R
import debug.logging.CoroutineScopes
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import wallet.WalletContract

/**
 * Opens the wallet's deposit page (the "/account/deposit" route, or a flow that completes with
 * the "present-deposit" hint); the Deferred completes once the page has closed.
 */
fun WalletContract.Coordinator.toDeferred(): Deferred<Unit> =
    CoroutineScopes.scopeFor(Dispatchers.Main).async {
        launchRootFireAndWait(R.string.wallet_deposit_title, DepositKind.Default)
    }
