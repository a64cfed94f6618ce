/*
 * Rebuilds a SessionDomain from its four fields and stores its data form through
 * saveLoginInfoUseCase. Null fields are passed on unchanged.
 */
package app.session3

import com.valtavik.template.login.domain.model.SessionDomain
import com.valtavik.template.login.domain.model.toData
import java.util.Date

internal suspend fun SessionViewModel.saveSessionCoroutine(userId: String?, sessionId: String?, loginToken: String?, dateCreated: Date?, viewModel: app.session3.SessionViewModel) {
    saveLoginInfoUseCase.saveSession(SessionDomain(userId, sessionId, loginToken, dateCreated).toData())
}
