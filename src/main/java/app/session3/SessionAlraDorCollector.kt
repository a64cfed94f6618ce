package app.session3

import app.result.Finished
import com.valtavik.template.alrador.domain.model.AlraDorDomain
import app.result.NetworkError
import com.valtavik.template.login.data.model.UserSessionData
import sessiondata.SessionDataSource

/**
 * Runs the reality check for the user of the current session and hands a NetworkError
 * to the login token refresh.
 */
class SessionAlraDorCollector(private val viewModel: LoginViewModel) {

    suspend fun collect() {
        // A null session or userId ends the call without running the check; an unexpected data
        // source or session type throws instead.
        val session = (viewModel.getLoginInfoUseCase.dataSource as SessionDataSource).session as UserSessionData?
        val userId = session?.userData?.userId ?: return
        // Only Finished and NetworkError are handled, so other results are dropped. The refresh
        // callback gets 0, where SecondAlraDorCollector passes 1.
        when (val r = viewModel.alraDorUseCase(userId)) {
            is Finished -> viewModel.sessionResult.postValue(r.value as AlraDorDomain?)
            is NetworkError -> LoginViewModel.refreshSession(viewModel, r, SessionCallback(viewModel, 0))
            else -> {}
        }
    }
}
