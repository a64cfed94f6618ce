package app.session3

import com.valtavik.template.login.domain.model.SessionDomain
import kotlinx.coroutines.launch

internal suspend fun SessionViewModel.refreshSessionCoroutine(viewModel: app.session3.SessionViewModel) {
    // With no session, there is no id, so the session result check is not launched.
    val sessionInfo = getLoginInfoUseCase.getSession() as SessionDomain?
    val sessionId = sessionInfo?.id?.toString()
    if (sessionId != null) scope.launch {
        viewModel.handleSessionResult(viewModel, sessionId) {
            /* No-op */
        }
    }
    saveUserDataUseCase.save(null)
    saveLoginInfoUseCase.saveSession(null)
    getDialogLiveData().value = null
}
