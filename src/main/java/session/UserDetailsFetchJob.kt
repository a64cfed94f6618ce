/*
 * Resolves the key's session through the local store, then runs a fresh user requester for it and
 * completes the callback with the result, or with null when no session comes back.
 */
package session

import app.auth.LoginHint
import app.auth.LoginResult
import app.session5.invoke
import kotlinx.coroutines.CompletableDeferred

internal suspend fun UserDetailsStore.fetchUserDetails(
    key: String,
    hint: LoginHint,
    callback: CompletableDeferred<LoginResult?>
) {

    cancellableUseCaseMap[key]?.awaitable?.cancel()

    localSessionStore.request(hint, key).await().session?.let { session ->
        val job = getUserUseCaseFactory()
        cancellableUseCaseMap[key] = job

        callback.complete(job(session).await())

        logEventUseCase.log("info", "User Details for $key have been returned")

    } ?: callback.complete(null)

}
