package session

import app.provider.ScopedDependencies
import app.session5.SessionDependencies
import app.session5.SessionLogger2 as SessionLogger
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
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

}
