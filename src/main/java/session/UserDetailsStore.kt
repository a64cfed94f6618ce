package session

import app.auth.LoginHint
import app.auth.LoginResult
import app.provider.ScopedDependencies
import app.session5.SessionDependencies
import app.session5.SessionLogger2 as SessionLogger
import java.util.Collections
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch
import net.eltalix.RequestCache

internal class UserDetailsStore(
    internal val localSessionStore: LocalSessionStore,
    private val userRequestCache: RequestCache,
    internal val getUserUseCaseFactory: ScopedDependencies,
    private val coroutineScope: CoroutineScope,
    internal val logEventUseCase: SessionLogger
) {

    // Running user requests per product key, kept for cancellation
    internal val cancellableUseCaseMap =
        Collections.synchronizedMap(mutableMapOf<String, SessionDependencies?>())

    /**
     * Fetches the user of the product's session (users/current); completes with null without a
     * session or a user.
     */
    fun getUserDetails(hint: LoginHint, productKey: String): Deferred<LoginResult?> {
        val callback = CompletableDeferred<LoginResult?>()
        coroutineScope.launch { fetchUserDetails(productKey, hint, callback) }
        return callback
    }
}
