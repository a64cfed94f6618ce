/*
 * Fetches the current user for a session and hands the outcome back through a deferred. It builds
 * a Retrofit client from the dependencies' factory, calls `UserApi.getCurrentUser` with the
 * session's auth token and parses the body into a `LoginResult`. Every path completes `output`,
 * with the parsed result or with null. Only thrown errors are logged.
 */
package app.session5

import app.auth.LoginResult
import jk.Session2
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import app.network.api.UserApi
import retrofit2.Retrofit
import app.label.parseLoginResult

internal class SessionFetchCoroutine(
    private val dependencies: SessionDependencies,
    private val session: Session2,
    private val output: CompletableDeferred<LoginResult?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            Retrofit.Builder().run {
                client(dependencies.retrofitFactory.okHttpClientProvider.get())
                baseUrl(dependencies.retrofitFactory.urlProvider.value.buildBaseUrl())
                build().create(UserApi::class.java)
                    .getCurrentUser(session.authToken.value)
                    .run {
                        // A non-2xx response yields null without throwing, so it completes
                        // `output` with null and is not logged.
                        if (isSuccessful) parseLoginResult(body()?.string()) else null
                    }
            }
        }.onSuccess {
            output.complete(it)
        }.onFailure {
            // Reached for any exception in the request or parsing; the caller sees only null.
            dependencies.logEventUseCase("error", "Error: $it")
            output.complete(null)
        }
    }
}
