/*
 * Runs alraDorUseCase for a session id and acts on the result. For a Finished result, the
 * SessionDomain fields are saved in a new coroutine and the id is passed to callback. A
 * NetworkError posts null to errorState, and any other result is ignored.
 */
package app.session3

import androidx.lifecycle.MutableLiveData
import com.valtavik.template.login.domain.model.SessionDomain
import kotlinx.coroutines.launch
import app.result.Finished
import app.result.NetworkError

internal suspend fun SessionViewModel.handleSessionResult(viewModel: app.session3.SessionViewModel, sessionId: String, callback: (String) -> Unit) {
    when (val result = alraDorUseCase.execute(sessionId)) {
        is Finished -> {
            val data: SessionDomain = result.value as SessionDomain
            val id = data.id
            val sessionIdValue = data.sessionId
            val loginToken = data.loginToken
            val dateCreated = data.dateCreated
            val resultId = data.id.toString()
            // Saving is launched and not awaited, so callback may run before the session is
            // stored.
            scope.launch {
                saveSessionCoroutine(id, sessionIdValue, loginToken, dateCreated, viewModel)
            }
            callback(resultId)
        }
        is NetworkError -> {
            // A network error only signals through the error state (a single event); callback is
            // not invoked.
            (viewModel.errorState.value as MutableLiveData<Any?>).postValue(null)
        }
        else -> Unit
    }
}
