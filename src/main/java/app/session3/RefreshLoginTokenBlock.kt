package app.session3

import app.animation.ClickAction
import app.result.Finished
import com.valtavik.template.login.domain.model.SessionDomain
import kotlinx.coroutines.CoroutineScope

/**
 * LoginViewModel's token refresh: exchanges the old login token for a new session, stores it as the
 * login info and hands the new session id to [onResult]. A failed exchange stores nothing and does
 * not call [onResult].
 */
class RefreshLoginTokenBlock(
    private val viewModel: LoginViewModel,
    private val oldToken: String,
    private val onResult: ClickAction
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.sessionUseCase.fetchSession(oldToken)
        if (result is Finished) {
            val session = result.value as SessionDomain
            viewModel.saveLoginInfoUseCase.save(session)
            onResult(session.id.toString())
        }
    }
}
