/*
 * Builds LoginViewModel for ViewModelProvider from four use cases that are fixed when the factory
 * is constructed.
 */
package app.session3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.coroutine.AlraDorUseCase
import app.login.LoginInfoUseCase
import app.session.SessionUseCase

/**
 * Creates LoginViewModel with the required use cases.
 */
class LoginViewModelFactory(
    val getLoginInfoUseCase: LoginInfoUseCase,
    val alraDorUseCase: AlraDorUseCase,
    val sessionUseCase: SessionUseCase,
    val saveLoginInfoUseCase: LoginInfoUseCase
): ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not checked, so every request returns a LoginViewModel cast to T.
        return LoginViewModel(getLoginInfoUseCase, alraDorUseCase, sessionUseCase, saveLoginInfoUseCase) as T
    }
}
