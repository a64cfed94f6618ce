package app.session5

import app.auth.LoginResult
import app.network.RetrofitFactory
import app.provider.ScopedDependencies
import jk.Session2
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SessionDependencies(
    val retrofitFactory: RetrofitFactory,
    val logEventUseCase: SessionLogger2,
    private val coroutineScope: CoroutineScope,
) {
    /**
     * Stays null until a fetch result is assigned.
     */
    var result: CompletableDeferred<LoginResult?>? = null

    /** The running fetch, for cancelling it. */
    val awaitable: CompletableDeferred<LoginResult?>?
        get() = result

    /**
     * Fetches the user of [session] on this use case's scope.
     */
    operator fun invoke(session: Session2): CompletableDeferred<LoginResult?> {
        val output = CompletableDeferred<LoginResult?>()
        result = output
        coroutineScope.launch { SessionFetchCoroutine(this@SessionDependencies, session, output)(this) }
        return output
    }
}

/**
 * A new user fetch use case over the factory's Retrofit settings, logger and scope.
 */
internal operator fun ScopedDependencies.invoke(): SessionDependencies = SessionDependencies(settings, tracker, scope)
