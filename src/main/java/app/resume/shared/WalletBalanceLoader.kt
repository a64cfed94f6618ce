package app.resume.shared

import app.result.Finished
import app.result.GenericError
import app.result.NetworkError
import app.result.Result3
import app.result.Success
import app.result.wrapResult
import balance.GetBalanceUseCase

/**
 * The wallet balance as the landing session view model loads it: [Finished] with the balances, or
 * [NetworkError] with the status and the WWW-Authenticate header for its token refresh.
 */
class WalletBalanceLoader(private val getBalanceUseCase: GetBalanceUseCase) {

    suspend fun fetchBalance(): Result3 =
        when (val result = wrapResult { getBalanceUseCase() }) {
            is Success -> Finished(result.value)
            is GenericError -> NetworkError(result.code, result.error)
        }
}
