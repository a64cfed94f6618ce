/*
 * Trades a login token for a session at a loopback AccountServer through SessionServices, then
 * closes the session with SessionRepository. The test checks that the server got a DELETE for the
 * session's auth token. It also checks that the token no longer authorizes a user request. Both
 * steps run in one coroutineScope, which waits for every coroutine launched in it, so any work the
 * repository starts there ends before runBlocking returns. use closes the server at the end.
 */
package app.account

import app.auth.LoginTokenHint
import app.links.DateFormatter
import app.network.RetrofitFactory
import app.session5.SessionLogger2
import app.session5.SessionRepository
import app.session5.SessionServices
import app.urls.UrlProvider
import inject.DoubleCheck
import ioc.IocProvider
import javax.inject.Provider
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import loopback.AccountServer
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sessionmodel.SessionFound

/** A closed session is deleted at the account server under its auth token. */
@RunWith(RobolectricTestRunner::class)
class SessionRemoteDeleteTest {

    @Test
    fun closedSessionIsDeletedRemotely() = AccountServer().use { server ->
        val client = OkHttpClient()
        val logger = SessionLogger2(IocProvider.coreIoC())
        // Points Retrofit at the loopback server; Retrofit requires the base URL to end in a
        // slash.
        val retrofitFactory = RetrofitFactory(
            DoubleCheck.lazy(Provider<Any> { client }), IocProvider.coreIoC(), lazy { UrlProvider { server.url() + "/" } })
        // The server trades only login tokens listed in this set.
        server.validLoginTokens.add("login-1")

        val session = runBlocking {
            coroutineScope {
                val found = (SessionServices(retrofitFactory, this, DateFormatter(), logger)()
                    .request(LoginTokenHint("login-1"), "casino").await() as SessionFound).session
                SessionRepository(retrofitFactory, logger, this).onSessionClosed(found, "casino")
                found
            }
        }

        assertEquals("/sessions/${session.authToken.value}", server.received().single { it.method == "DELETE" }.path)
        val user = Request.Builder().url(server.url() + "/users/current")
            .header("X-Auth-Token", session.authToken.value).build()
        // A 401 shows the auth token stopped working once the DELETE arrived.
        assertEquals(401, client.newCall(user).execute().code)
    }
}
