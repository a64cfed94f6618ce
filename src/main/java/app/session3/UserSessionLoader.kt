/*
 * Loads user state for the stored user id. A Finished response is set on userState, and a
 * NetworkError goes to refreshSession with a no-op callback.
 */
package app.session3

import androidx.lifecycle.MutableLiveData
import app.result.Finished
import app.result.NetworkError

internal suspend fun SessionViewModel.loadUserSession(viewModel: app.session3.SessionViewModel) {
    val builder = getLoginInfoUseCase.getUserSessionData()
    val userData = builder?.userData
    // Without stored user data or a user id, the function returns and loads nothing.
    val userId = userData?.userId ?: return
    when (val response = alraDorUseCase.load(userId)) {
        is Finished -> {
            (viewModel.userState.value as MutableLiveData<Any?>).value = response.value
        }
        is NetworkError -> {
            val variant: (Any?) -> Unit = { /* No-op */ }
            SessionViewModel.refreshSession(viewModel, response, variant)
        }
    }
}
