package app.session

import app.casino.session.SessionService
import app.lobby2.PillGroupBinding
import app.result.Finished
import app.result.GenericError
import app.result.NetworkError
import app.result.Result3
import app.result.Success
import app.result.wrapResult
import com.valtavik.template.session.data.model.SessionRequest
import com.valtavik.template.session.data.model.SessionResponse
import com.valtavik.template.session.domain.model.SessionResponseToDomainMapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The session use case of the session and login view models: exchanges a login token for a
 * session on the repository's session service, on its dispatcher. A refused call gives a
 * [NetworkError] with the status and the WWW-Authenticate header, which the view models read to
 * refresh the token.
 */
class SessionUseCase(
    val repository: PillGroupBinding,
    val mapper: SessionResponseToDomainMapper
) {

    suspend fun fetchSession(loginToken: String): Result3 =
        when (val result = withContext(repository.dispatcher as CoroutineDispatcher) {
            wrapResult { (repository.api as SessionService).createSession(SessionRequest(loginToken)) }
        }) {
            is Success -> Finished(mapper.toDomain(result.value as SessionResponse))
            is GenericError -> NetworkError(result.code, result.error)
        }
}
