package app.session3

import app.network.ErrorResult
import app.network.SuccessResult

internal suspend fun SessionViewModel.checkSession() {
    // Without a session id, the wallet is not queried and nothing is posted.
    if (getLoginInfoUseCase.getSession()?.id == null) return
    val walletResult = walletBalanceUseCase.getWalletBalance()
    if (walletResult is SuccessResult) {
        dialogLiveData.value = walletResult.data
    } else if (walletResult is ErrorResult) {
        val lambda = LandingStringAction(this, 0)
        refreshSession(walletResult, lambda)
    }
}
