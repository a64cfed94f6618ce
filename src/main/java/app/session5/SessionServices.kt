package app.session5

import app.network.RetrofitFactory
import kotlinx.coroutines.CoroutineScope
import app.links.DateFormatter
import session.SessionRequester

/**
 * Carries the same four values as SessionLoginProvider's constructor.
 */
class SessionServices(
    val retrofitFactory: RetrofitFactory,
    val coroutineScope: CoroutineScope,
    val dateFormatter: DateFormatter,
    val logEventUseCase: SessionLogger2,
) {
    /**
     * A new requester that trades a login token for a session (the remote store's refresh).
     */
    operator fun invoke(): SessionRequester =
        SessionLoginProvider(retrofitFactory, coroutineScope, dateFormatter, logEventUseCase)
}
