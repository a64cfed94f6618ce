/*
 * Fetches the session for a key. On a Finished result it saves the session's fields in a separate
 * coroutine and passes the id, as text, to the callback. Any other result is dropped with no
 * callback.
 */
package app.session3

import app.result.Finished
import com.valtavik.template.login.domain.model.SessionDomain
import kotlinx.coroutines.launch

class SessionFetchCoroutine(private val viewModel: LoginViewModel, private val key: String, private val callback: (String) -> Unit) {
    suspend fun run() {
        val result = viewModel.sessionUseCase.fetchSession(key)
        if (result is Finished) {
            (result.value as SessionDomain).let {
                val id = it.id
                val sessionId = it.sessionId
                val loginToken = it.loginToken
                val dateCreated = it.dateCreated
                // The save is launched and not awaited, so the callback can run before it
                // completes.
                viewModel.scope.launch { SessionSaveCoroutine2(id, sessionId, loginToken, dateCreated, viewModel).run() }
                // A null id reaches the callback as the text "null".
                callback(it.id.toString())
            }
        }
    }
}
