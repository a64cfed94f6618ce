/*
 * Builds a LocalSessionStore around a real EncryptedSessionStore and a SessionService that
 * forwards requests to the requester made by SessionServices, all aimed at a loopback
 * AccountServer. The store's coroutines run on a TestScope, so virtual time can be advanced to
 * reach the scheduled refresh. The HTTP calls are real, so the finish helper keeps running due
 * tasks and idling the main looper until an outcome arrives. The tests cover the refresh, a server
 * error versus a refused token, and the app's own account controller following the account API
 * setting. openStore runs before each test and close cancels the scope and stops the server.
 */
package app.account

import android.os.Looper
import androidkeystore.AndroidKeyStoreProvider
import app.auth.LoginHint
import app.auth.LoginTokenHint
import app.casino.settings.CasinoSettingsStore
import app.cookies.CookieManager2
import app.config.AppConfigProvider
import app.crypto.CipherEncryptor
import app.crypto.CipherProvider
import app.crypto.DefaultCryptoParameters
import app.crypto.KeyProvider
import app.links.DateFormatter
import app.network.RetrofitFactory
import app.session.SessionManager
import app.session5.SessionLogger2
import app.session5.SessionServices
import app.urls.UrlProvider
import domain.CoreConfig
import inject.DoubleCheck
import ioc.IocProvider
import java.util.Base64
import javax.inject.Provider
import jk.Session2
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.cancel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.TestScope
import loopback.AccountServer
import net.eltalix.RequestCache
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import session.LocalSessionStore
import session.LogEventHolder
import session.SessionService
import session2.EncryptedSessionStore
import sessionmodel.SessionFound
import sessionmodel.SessionNotFound
import sessionmodel.SessionOutcome
import user.model.AccountFlowCallbacks

/**
 * The local session store trades a login token for a session at the loopback account server, keeps
 * it encrypted, and trades the login token again 30 s before the session's auth token expires.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class SessionStoreRefreshTest {

    private val server = AccountServer()
    /**
     * StandardTestDispatcher only queues coroutines; nothing runs until the scheduler is driven
     * with runCurrent or advanceTimeBy.
     */
    private val scope = TestScope(StandardTestDispatcher())
    /**
     * The cache is shared with the store, so the refresh test can pick the in-flight request for
     * "casino" out of it.
     */
    private val requests = RequestCache()
    private lateinit var sessions: EncryptedSessionStore
    private lateinit var store: LocalSessionStore
    /**
     * A three-part token whose middle part is unpadded base64url JSON with iat set to now and exp
     * one hour later, both in seconds; the outer parts are fixed text.
     */
    private val loginToken = System.currentTimeMillis().div(1000).let { now ->
        "e30." + Base64.getUrlEncoder().withoutPadding()
            .encodeToString("""{"iat":$now,"exp":${now + 3600}}""".toByteArray()) + ".sig"
    }

    @Before
    fun openStore() {
        // Installed before KeyProvider is built, so keys can come from an Android key store under
        // Robolectric.
        AndroidKeyStoreProvider.install()
        AppConfigProvider.instance.setContext(RuntimeEnvironment.getApplication())
        val logger = SessionLogger2(IocProvider.coreIoC())
        val parameters = DefaultCryptoParameters()
        sessions = EncryptedSessionStore(
            IocProvider.coreIoC(), CipherEncryptor(), KeyProvider(parameters, logger), CipherProvider(parameters, logger))
        val retrofitFactory = RetrofitFactory(
            DoubleCheck.lazy(Provider<Any> { OkHttpClient() }), IocProvider.coreIoC(), lazy { UrlProvider { server.url() + "/" } })
        // The remote store's login-token branch: the requester its SessionServices factory makes.
        val requester = SessionServices(retrofitFactory, scope, DateFormatter(), logger)()
        // Only request and cancel are forwarded; update and close notifications do nothing, so all
        // server traffic comes from token trades.
        val remote = object : SessionService {
            override fun request(loginHint: LoginHint, reason: String) = requester.request(loginHint, reason)
            override fun cancel(tag: String) = requester.cancel(tag)
            override fun onSessionUpdated(session: Session2?, email: String) {}
            override fun onSessionClosed(session: Session2?, email: String) {}
        }
        store = LocalSessionStore(requests, remote, LogEventHolder(logger), sessions, logger, scope)
        // Listing the token lets the server trade it; the second test empties the list to make the
        // server refuse it.
        server.validLoginTokens.add(loginToken)
    }

    @After
    fun close() {
        // Cancelling stops any refresh still scheduled in the test scope before the server shuts
        // down.
        scope.cancel()
        server.close()
    }

    @Test
    fun sessionIsRefreshedThirtySecondsBeforeItsAuthTokenExpires() {
        // The first trade stores the session encrypted under "casino", which the next line reads
        // back.
        val first = (scope.finish(store.request(LoginTokenHint(loginToken), "casino")) as SessionFound).session
        assertEquals(first, sessions.loadSession("casino"))

        // At 868 s of virtual time the refresh is not yet due, so only the first trade has reached
        // /sessions; 3 s more (871 s) passes the point 30 s before the auth token's expiry.
        scope.testScheduler.advanceTimeBy(868_000)
        // advanceTimeBy runs only tasks scheduled strictly before the new time; runCurrent also
        // runs those due exactly at it.
        scope.testScheduler.runCurrent()
        assertEquals(1, server.received().count { it.path.endsWith("/sessions") })
        scope.testScheduler.advanceTimeBy(3_000)
        scope.testScheduler.runCurrent()
        // The refresh goes through the request cache, and its deferred under "casino" is the one
        // finish waits on.
        val second = (scope.finish(requests.requests.getValue("casino").deferred) as SessionFound).session

        assertEquals(2, server.received().count { it.path.endsWith("/sessions") })
        assertNotEquals(first.sessionId, second.sessionId)
        // The refresh trades the same login token again, so the new session keeps it as refresh
        // token while its session id changes.
        assertEquals(loginToken, second.refresh_token.token)
        assertEquals(second, sessions.loadSession("casino"))
    }

    @Test
    fun serverErrorKeepsTheValidSessionAndRefusedTokenClearsIt() {
        val first = (scope.finish(store.request(LoginTokenHint(loginToken), "casino")) as SessionFound).session

        // On a 500, the store answers with the session it still holds rather than dropping it.
        server.sessionsStatus = 500
        assertEquals(SessionFound(first), scope.finish(store.request(LoginTokenHint(loginToken), "casino")))
        server.sessionsStatus = 200
        // With the list empty the server refuses the token; the store then answers SessionNotFound
        // and the stored session is gone.
        server.validLoginTokens.clear()
        assertEquals(SessionNotFound, scope.finish(store.request(LoginTokenHint(loginToken), "casino")))
        assertNull(sessions.loadSession("casino"))
    }

    // The app's own session client, as its start builds the account controller, follows the account API that
    // the settings name: the login token is traded at the loopback server and the user's details are asked for
    // there with the session's auth token.
    @Test
    fun theAppsSessionClientAndUserDetailsFollowTheAccountApiSetting() {
        val app = RuntimeEnvironment.getApplication()
        // Writes the debug account API URL into the settings preferences, which the app's session
        // client is expected to follow.
        CasinoSettingsStore(app, CookieManager2()).preferences.preferences.edit()
            .putString("debugAccountApiUrl", server.url()).apply()
        // Resolved from the app's container as its start set it up; the cast throws if another
        // AccountFlowCallbacks is registered.
        val controller = IocProvider.coreIoC().resolve(AccountFlowCallbacks::class.java) as AccountFlowController
        // Uses await, which idles the main looper but never drives the TestScope scheduler.
        val session = await((controller.getSessionManager() as SessionManager).getSessionAsync(LoginTokenHint(loginToken)))!!
        // The product passed to fetchUser is the app domain of the current core config.
        val product = IocProvider.coreIoC().resolve(CoreConfig::class.java)!!.getCurrentConfig()!!.appDomain

        val user = await(controller.fetchUser(product))

        assertEquals(loginToken, session.refresh_token.token)
        val details = server.received().single { it.path == "/users/current" }
        // The header is looked up in lower case, the form in which the server's record holds it.
        assertEquals(session.authToken.value, details.headers["x-auth-token"])
        assertEquals("player", user?.username)
    }

    /**
     * Polls for up to 10 s, idling the main looper between 5 ms sleeps; getCompleted throws
     * IllegalStateException if the deferred is still running at the deadline.
     */
    private fun <T> await(deferred: Deferred<T>): T {
        val end = System.currentTimeMillis() + 10_000
        while (!deferred.isCompleted && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return deferred.getCompleted()
    }

    /** Runs the store's coroutines until [deferred] has its outcome (the HTTP calls are real). */
    private fun TestScope.finish(deferred: Deferred<*>): SessionOutcome {
        val end = System.currentTimeMillis() + 10_000
        while (!deferred.isCompleted && System.currentTimeMillis() < end) {
            // runCurrent runs only tasks due at the current virtual time and never moves the
            // clock, so waiting here cannot trigger the scheduled refresh.
            testScheduler.runCurrent()
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // The cast throws if the deferred completes with something that is not a SessionOutcome.
        return deferred.getCompleted() as SessionOutcome
    }
}
