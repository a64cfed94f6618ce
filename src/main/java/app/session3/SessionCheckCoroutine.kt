/*
 * Returns at once when there is no session id. Otherwise, a finished balance fetch goes to the
 * dialog LiveData, and a network error goes to refreshSession with a timestamp-refresh callback.
 */
package app.session3

import app.result.Finished
import app.result.NetworkError

internal suspend fun SessionViewModel.checkSession() {
    if (getLoginInfoUseCase.getSession()?.id == null) return
    val walletResult = walletBalanceUseCase.fetchBalance()
    if (walletResult is Finished) {
        getDialogLiveData().value = walletResult.value
    } else if (walletResult is NetworkError) {
        val lambda = LandingStringAction(this, 0)
        SessionViewModel.refreshSession(this, walletResult, lambda as (Any?) -> Unit)
    }
}
