/*
 * Creates SessionViewModel for ViewModelProvider and passes the eight use cases through to its
 * constructor without changing them.
 */
package app.session3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.coroutine.AlraDorUseCase
import app.login.LoginInfoUseCase
import app.login.SaveUserDataUseCase
import app.resume.shared.WalletBalanceLoader
import app.session.SessionUseCase
import app.support.AppHelper

class SessionViewModelFactory(
    val getLoginInfoUseCase: LoginInfoUseCase,
    val getUserInfoUseCase: AppHelper,
    val saveLoginInfoUseCase: LoginInfoUseCase,
    val saveUserDataUseCase: SaveUserDataUseCase,
    val alraDorUseCase: AlraDorUseCase,
    val walletBalanceUseCase: WalletBalanceLoader,
    val sessionUseCase: SessionUseCase,
    val timersUseCase: AppHelper
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored, so the unchecked cast is only valid when SessionViewModel is
     * requested. Named arguments keep the two LoginInfoUseCase parameters, and the two AppHelper
     * parameters, from being swapped.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = SessionViewModel(
        getLoginInfoUseCase = getLoginInfoUseCase,
        getUserInfoUseCase = getUserInfoUseCase,
        saveLoginInfoUseCase = saveLoginInfoUseCase,
        saveUserDataUseCase = saveUserDataUseCase,
        alraDorUseCase = alraDorUseCase,
        walletBalanceUseCase = walletBalanceUseCase,
        sessionUseCase = sessionUseCase,
        timersUseCase = timersUseCase
    ) as T
}
