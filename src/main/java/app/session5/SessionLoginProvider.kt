/*
 * Implements `SessionRequester` by creating a fresh deferred for each request and launching a
 * `SessionLoginCoroutine` on the shared scope to complete it.
 */
package app.session5

import app.auth.LoginHint
import sessionmodel.SessionOutcome as SessionResult
import app.network.RetrofitFactory
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch
import session.SessionRequester
import app.links.DateFormatter

internal class SessionLoginProvider(
    val retrofitFactory: RetrofitFactory,
    val coroutineScope: CoroutineScope,
    val dateFormatter: DateFormatter,
    val logEventUseCase: SessionLogger2,
) : SessionRequester {
    /**
     * Holds only the most recent request's deferred.
     */
    private var pending: CompletableDeferred<SessionResult>? = null

    override fun request(
        hint: LoginHint,
        productKey: String
    ): Deferred<SessionResult> {
        return CompletableDeferred<SessionResult>().also {
            // A new request overwrites the reference, so earlier requests can no longer be
            // cancelled here.
            pending = it

            coroutineScope.launch(
                block = SessionLoginCoroutine(
                    hint = hint,
                    output = it,
                    owner = this,
                ),
            )
        }
    }

    override fun cancel(productKey: String) {
        // `productKey` is ignored, and only the latest pending deferred is cancelled.
        pending?.cancel(null)
    }
}
