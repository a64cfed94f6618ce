package app.session3

import datasource.SessionDataSource
import app.result.Finished
import app.result.NetworkError

internal suspend fun SessionViewModel.loadUserSession(viewModel: app.session3.SessionViewModel) {
    val builder = (getLoginInfoUseCase.dataSource as SessionDataSource).userSession
    val userData = builder?.userData
    // No stored session or user ID ends the load silently, leaving userState unchanged.
    val userId = userData?.userId ?: return
    when (val response = userUseCase.fetchUser(userId)) {
        is Finished -> {
            viewModel.userState.value = response.value
        }
        is NetworkError -> {
            val variant = { /* No-op */ }
            // Network errors go to refreshSession with an empty callback.
            refreshSession(viewModel, response, variant)
        }
    }
}
