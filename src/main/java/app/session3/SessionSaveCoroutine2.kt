/*
 * Rebuilds a SessionDomain from the four fields that SessionFetchCoroutine captured, in the same
 * order, and saves it through the view model's save use case.
 */
package app.session3

import com.valtavik.template.login.domain.model.SessionDomain
import java.util.Date

class SessionSaveCoroutine2(
    private val userId: String?,
    private val sessionId: String?, private val loginToken: String?, private val dateCreated: Date?, private val viewModel: LoginViewModel
) {
    suspend fun run() {
        viewModel.saveLoginInfoUseCase.save(SessionDomain(userId, sessionId, loginToken, dateCreated))
    }
}
