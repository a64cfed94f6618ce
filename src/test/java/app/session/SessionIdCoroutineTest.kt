/*
 * Tests two SessionManager paths under Robolectric with an EncryptedSessionStore behind a
 * LocalSessionStore. Each test builds the same graph in order: the keystore provider and app
 * config context, then the store, a TestScope on a StandardTestDispatcher, and a SessionService
 * object passed into the LocalSessionStore. The first test stores a session and drives
 * sessionIdCoroutine until its CompletableDeferred completes. The second starts two
 * getSessionAsync calls against a remote that never answers, then calls clearSession. Nothing
 * progresses unless the test advances the scheduler and idles the main looper by hand.
 */
package app.session

import android.os.Looper
import androidkeystore.AndroidKeyStoreProvider
import app.auth.LoginHint
import app.auth.LoginTokenHint
import app.config.AppConfigProvider
import app.crypto.CipherEncryptor
import app.crypto.CipherProvider
import app.crypto.DefaultCryptoParameters
import app.crypto.KeyProvider
import app.session5.SessionLogger2
import domain.Brand
import domain.Casino
import ioc.IocProvider
import java.util.Base64
import jk.AuthToken
import jk.Session2
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.TestScope
import net.eltalix.RequestCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import session.LocalSessionStore
import session.LogEventHolder
import session.SessionService
import session2.EncryptedSessionStore
import sessionmodel.SessionOutcome

/**
 * The session id coroutine reads the product's stored session through a local (sign-out) request
 * and completes with the id of whom the session is for.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class SessionIdCoroutineTest {

    /**
     * Builds a three-segment, dot-separated token: a fixed first segment, the claims JSON
     * Base64url-encoded without padding, and a literal signature segment.
     */
    private fun token(claims: String) =
        "e30." + Base64.getUrlEncoder().withoutPadding().encodeToString(claims.toByteArray()) + ".sig"

    @Test
    fun completesWithTheStoredSessionsIdentity() {
        // Runs first in each test, before any key, cipher or store object is built.
        AndroidKeyStoreProvider.install()
        AppConfigProvider.instance.setContext(RuntimeEnvironment.getApplication())
        val logger = SessionLogger2(IocProvider.coreIoC())
        val parameters = DefaultCryptoParameters()
        val sessions = EncryptedSessionStore(
            IocProvider.coreIoC(), CipherEncryptor(), KeyProvider(parameters, logger), CipherProvider(parameters, logger))
        // StandardTestDispatcher queues launched coroutines instead of running them at once, so
        // nothing on this scope runs until testScheduler.runCurrent is called.
        val scope = TestScope(StandardTestDispatcher())
        // A sign-out request never reaches the remote store.
        val remote = object : SessionService {
            // Throwing AssertionError makes any remote request fail the test rather than return a
            // value.
            override fun request(loginHint: LoginHint, reason: String) = throw AssertionError("remote request")
            override fun cancel(tag: String) {}
            override fun onSessionUpdated(session: Session2?, email: String) {}
            override fun onSessionClosed(session: Session2?, email: String) {}
        }
        // Expiry in epoch seconds, one hour ahead, so both tokens are unexpired when read; with
        // now at 1,700,000,000 s, exp is 1,700,003,600.
        val exp = System.currentTimeMillis() / 1000 + 3600
        // The first token carries sub user-42, the value expected back; the second token has only
        // exp.
        sessions.store(
            "casino",
            Session2("s-1", AuthToken(token("""{"sub":"user-42","exp":$exp}""")), AuthToken(token("""{"exp":$exp}""")), null)
        )
        // The first test sets just localSessionStore on the manager; the second also sets the IoC
        // container, scope, request cache and logger.
        val manager = SessionManager().apply {
            localSessionStore = LocalSessionStore(RequestCache(), remote, LogEventHolder(logger), sessions, logger, scope)
        }

        val callback = CompletableDeferred<String?>()
        scope.launch { manager.sessionIdCoroutine(Casino("NJ", Brand.CylaNix), callback) }
        val end = System.currentTimeMillis() + 10_000
        // Pumps both the test scheduler and the main looper, since the work can continue on
        // either, until the deferred completes or 10 s pass; the 5 ms sleep gives other threads
        // time between rounds.
        while (!callback.isCompleted && System.currentTimeMillis() < end) {
            scope.testScheduler.runCurrent()
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }

        // getCompleted throws IllegalStateException if the loop timed out without completion, so a
        // timeout also fails here.
        assertEquals("user-42", callback.getCompleted())
        // Cancelling the scope stops any coroutine still queued on it.
        scope.cancel()
    }

    // A sign-out while a login is pending cancels the store's request: the caller that handles the shared
    // session request and the caller waiting on it both end with that cancellation instead of waiting forever.
    @Test
    fun signOutDuringAPendingLoginEndsTheSharedRequest() {
        AndroidKeyStoreProvider.install()
        AppConfigProvider.instance.setContext(RuntimeEnvironment.getApplication())
        val logger = SessionLogger2(IocProvider.coreIoC())
        val parameters = DefaultCryptoParameters()
        val sessions = EncryptedSessionStore(
            IocProvider.coreIoC(), CipherEncryptor(), KeyProvider(parameters, logger), CipherProvider(parameters, logger))
        val scope = TestScope(StandardTestDispatcher())
        // The remote store has not answered the login yet.
        val remote = object : SessionService {
            // A new deferred that is never completed keeps the login pending for the rest of the
            // test.
            override fun request(loginHint: LoginHint, reason: String) = CompletableDeferred<SessionOutcome>()
            override fun cancel(tag: String) {}
            override fun onSessionUpdated(session: Session2?, email: String) {}
            override fun onSessionClosed(session: Session2?, email: String) {}
        }
        val manager = SessionManager().apply {
            coreIoC = IocProvider.coreIoC()
            localSessionStore = LocalSessionStore(RequestCache(), remote, LogEventHolder(logger), sessions, logger, scope)
            coroutineScope = scope
            sessionRequestCache = RequestCache()
            logEventUseCase = logger
        }

        // Two calls with equal hints: one handles the shared request and the other waits on it.
        val handling = manager.getSessionAsync(LoginTokenHint("login-token"))
        val waiting = manager.getSessionAsync(LoginTokenHint("login-token"))
        // Lets both calls start and reach the pending remote request before the sign-out.
        scope.testScheduler.runCurrent()
        manager.clearSession()
        // After clearSession, the scheduler and main looper run once more so the cancellation
        // reaches both deferreds before the asserts.
        scope.testScheduler.runCurrent()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(handling.isCancelled)
        assertTrue(waiting.isCancelled)
        scope.cancel()
    }
}
