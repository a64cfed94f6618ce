package app.session5

import app.auth.LoginResult
import kk.RetrofitFactory
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

internal class SessionDependencies(
    val retrofitFactory: RetrofitFactory,
    val logEventUseCase: SessionLogger2,
    coroutineScope: CoroutineScope,
) {
    /**
     * Stays null until a fetch result is assigned.
     */
    var result: CompletableDeferred<LoginResult?>? = null
}
