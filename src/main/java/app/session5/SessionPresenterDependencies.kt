package app.session5

import app.flow.AccountSessionHandler
import app.flow.LorlaRioFactory
import di.CoreIoC
import kotlinx.coroutines.CoroutineScope
import session.SessionRequester

/**
 * The dependencies of a [SessionPresenter].
 */
internal class SessionPresenterDependencies(
    /**
     * A core IoC.
     */
    val coreIoC: CoreIoC,

    /**
     * A coroutine scope.
     */
    val coroutineScope: CoroutineScope,

    /**
     * A core web view factory.
     */
    val lorlaRioFactory: LorlaRioFactory,

    /**
     * Used to log events.
     */
    val logEventUseCase: LogEventUseCase,

    /**
     * A core web view plugin for managing account sessions.
     */
    val accountSessionLorlaRioPlugin: AccountSessionHandler
) {
    /**
     * A new presenter of the login and signup modals (the remote store's requests with UI).
     */
    operator fun invoke(): SessionRequester =
        SessionPresenter(coreIoC, coroutineScope, lorlaRioFactory, logEventUseCase, accountSessionLorlaRioPlugin)
}
