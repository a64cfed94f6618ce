/*
 * Runs three suspending use-case calls in turn and stores each result in its LiveData: the
 * session, then the user data, then the session data.
 */
package app.session3

import androidx.lifecycle.MutableLiveData

internal suspend fun SessionViewModel.loadLandingUserSession() {
    (loginData.value as MutableLiveData<Any?>).value = getLoginInfoUseCase.getSession()
    (walletState.value as MutableLiveData<Any?>).value = getUserInfoUseCase.getUserData()
    (sessionData.value as MutableLiveData<Any?>).value = getLoginInfoUseCase.getUserSessionData()
}
