package app.session5

import jk.Session2 as Session
import api.session.SessionApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.network.RetrofitFactory
import retrofit2.Retrofit
import session.SessionListener

internal class SessionRepository(
    private val retrofitFactory: RetrofitFactory,
    private val logEventUseCase: LogEventUseCase,
    private val coroutineScope: CoroutineScope
) : SessionListener {

    /**
     * Nothing to do remotely for an updated session; only a closed one is deleted.
     */
    override fun onSessionUpdated(session: Session?, productKey: String) {
    }

    /**
     * Deletes the given session remotely and logs the outcome.
     *
     * @param session    The session to delete; nothing is done if it is null.
     * @param productKey The product key the session belongs to.
     */
    override fun onSessionClosed(session: Session?, productKey: String) {
        // A null session has nothing to delete remotely, so no request is sent and nothing is
        // logged.
        session ?: return

        // The delete runs in the given scope, so this returns before the request finishes. Any
        // exception thrown while building or calling the API is logged as an error rather than
        // thrown.
        coroutineScope.launch {
            runCatching {
                //load okhttp client
                val okHttpClient = retrofitFactory.okHttpClient.get()
                val apiBaseUrl = retrofitFactory.urlProvider.value.buildBaseUrl()
                // A Retrofit instance is built for each call from the factory's client and its
                // current base URL.
                Retrofit.Builder().apply {
                    client(okHttpClient)
                    baseUrl(apiBaseUrl)
                }.build().run {
                    // Configure the api calls.
                    create(SessionApi::class.java).apply {
                        // Remove the remote session.
                        deleteSession(session.authToken.value)
                    }
                }
            }.onFailure { exception ->
                logEventUseCase.log("error", "Error: $exception")
            }.onSuccess {
                logEventUseCase.log("info", "Deleted session ${session.id} remotely for $productKey")
            }
        }
    }
}
