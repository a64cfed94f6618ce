package app.session3

import com.valtavik.template.login.domain.model.SessionDomain
import kotlinx.coroutines.launch

internal suspend fun SessionViewModel.refreshSessionCoroutine(viewModel: app.session3.SessionViewModel) {
    // With no session, sessionId becomes the text "null", because toString is applied to a null
    // id.
    val sessionInfo = getLoginInfoUseCase.getSession() as SessionDomain?
    val sessionId = sessionInfo?.id.toString()
    scope.launch {
        viewModel.handleSessionResult(viewModel, sessionId) {
            /* No-op */
        }
    }
    saveUserDataUseCase.save(null)
    saveLoginInfoUseCase.saveSession(null)
    getDialogLiveData().value = null
}
