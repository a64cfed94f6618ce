/*
 * Trades a login token for a session and completes `output` with exactly one `SessionOutcome`.
 * Only a `LoginTokenHint` triggers a network call: the token is posted as JSON to
 * `SessionService.createSession`. The first entry of the response's "sessions" array becomes a
 * `Session2`, built from its ids and token and the response's Date header. Any other hint
 * completes with `SessionNotFound` at once.
 */
package app.session5

import com.bumptech.glide.optional
import app.auth.LoginHint
import app.auth.LoginTokenHint
import java.io.IOException
import jk.AuthToken
import jk.Session2
import sessionmodel.ClientErrorResult
import sessionmodel.SessionFound
import sessionmodel.SessionNotFound
import sessionmodel.SessionOutcome as SessionResult
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import network.SessionService
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Retrofit

internal class SessionLoginCoroutine(
    private val hint: LoginHint,
    private val output: CompletableDeferred<SessionResult>,
    private val owner: SessionLoginProvider,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // The `when` is an expression, and its value flows into the trailing `let`, so every
        // branch must produce a result.
        when (hint) {
            is LoginTokenHint -> run {
                runCatching {
                    Retrofit.Builder().run {
                        client(owner.retrofitFactory.okHttpClientProvider.get())
                        baseUrl(owner.retrofitFactory.urlProvider.value.buildBaseUrl())
                        build().create(SessionService::class.java)
                            .createSession(
                                JSONObject(mapOf("login_token" to (hint as LoginTokenHint).loginToken))
                                    .toString()
                                    .toRequestBody(null)
                            )
                            .let { call ->
                                val factory = owner.dateFormatter
                                // A success with an empty body, or one where the extracted session
                                // is null, falls to the elvis and gives `SessionNotFound`.
                                if (call.isSuccessful)
                                    call.body()?.string()
                                        ?.let {
                                            JSONObject(it).optional(
                                                FirstSessionExtractor
                                            )
                                        }
                                        ?.run {
                                            // If "session_id", "id" or "login_token" is missing,
                                            // `getString` throws a `JSONException`. The
                                            // `getOrElse` catches it, and it yields
                                            // `SessionNotFound`.
                                            SessionFound(
                                                Session2(
                                                    getString("session_id"),
                                                    AuthToken(getString("id")),
                                                    AuthToken(
                                                        getString("login_token"),
                                                    ),
                                                    factory.parse(
                                                        call.headers()["Date"],
                                                    ),
                                                )
                                            )
                                        } ?: SessionNotFound
                                else
                                    // Client errors (4xx) mean no session; anything else is reported as a failure.
                                    if (call.code() in 400 until 500)
                                        // `isSuccessful` covers 200–299, so 404 maps here, while
                                        // 302 or 503 become `ClientErrorResult`.
                                        SessionNotFound
                                    else ClientErrorResult
                            }
                    }
                }.getOrElse {
                    // An `IOException` from a network failure maps to `ClientErrorResult`. Any
                    // other exception maps to `SessionNotFound`, after it is logged.
                    owner.logEventUseCase("error", "Error: $it")
                    when (it) {
                        is IOException -> ClientErrorResult
                        else -> SessionNotFound
                    }
                }
            }

            else -> SessionNotFound
        }.let {
            // This is the single completion point for both the network and non-network paths.
            output.complete(it)
        }
    }
}
