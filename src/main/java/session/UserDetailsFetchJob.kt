package session

import app.auth.LoginHint
import model.SessionCallback

internal suspend fun UserDetailsStore.fetchUserDetails(
    key: String,
    hint: LoginHint,
    callback: SessionCallback
) {

    // A user request still running for this key is cancelled before a new one starts.
    cancellableUseCaseMap[key]?.awaitable?.cancel()

    // With no session, the callback completes with null and no user request is made.
    localSessionStore.request(hint, key).await().session?.let { session ->
        val job = getUserUseCaseFactory()
        cancellableUseCaseMap[key] = job

        callback.complete(job(session).await())

        logEventUseCase.log("info", "User Details for $key have been returned")

    } ?: callback.complete(null)

}
