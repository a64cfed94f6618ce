package app.dispatch3

import user.hint.UserDetailsHint

/**
 * How a LorlaRio keeps the page's auth in step with the native account session (SessionManager):
 * observe the session, fetch the user's session and put its id and token on the page's cookies.
 */
interface AuthUseCase {
    fun startObserving()

    suspend fun fetchSession(hint: UserDetailsHint?)

    /** Empty values clear the page's auth. */
    fun setAuthHeaders(sessionId: String?, authToken: String?)
}
