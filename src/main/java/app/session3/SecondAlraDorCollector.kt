/*
 * Runs a second reality check for the current session's user and posts the result to
 * secondSessionResult; on a NetworkError it tries the login token refresh.
 */
package app.session3

import app.result.Finished
import com.valtavik.template.alrador.domain.model.AlraDorDomain
import app.result.NetworkError
import com.valtavik.template.login.data.model.UserSessionData
import sessiondata.SessionDataSource

/**
 * Same flow as SessionAlraDorCollector, but it writes secondSessionResult and passes 1 to the
 * refresh callback.
 */
class SecondAlraDorCollector(private val viewModel: LoginViewModel) {

    suspend fun collect() {
        // A missing session or a null userId ends collect before the use case runs.
        val session = (viewModel.getLoginInfoUseCase.dataSource as SessionDataSource).session as UserSessionData?
        val userId = session?.userData?.userId ?: return
        // Results other than Finished and NetworkError are dropped.
        when (val result = viewModel.alraDorUseCase(userId)) {
            is Finished -> viewModel.secondSessionResult.postValue(result.value as AlraDorDomain?)
            is NetworkError -> LoginViewModel.refreshSession(viewModel, result, SessionCallback(viewModel, 1))
            else -> {}
        }
    }
}
