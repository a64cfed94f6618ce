/*
 * Fetches the wallet balance and sets a Finished value on the session state. A NetworkError goes
 * to refreshSession with a LandingStringAction as the follow-up action, and any other result is
 * ignored.
 */
package app.session3

import app.result.Finished
import app.result.NetworkError

suspend fun loadWalletBalance(viewModel: SessionViewModel) {
    when (val result1 = viewModel.walletBalanceUseCase.fetchBalance()) {
        is Finished -> viewModel.getSessionState().setValue(result1.value)
        is NetworkError -> SessionViewModel.refreshSession(viewModel, result1, LandingStringAction(viewModel, 1) as (Any?) -> Unit)
        else -> {}
    }
}
