/*
 * Checks when SessionExpiryManager asks its SessionService for a new session after an update. A
 * stub service records each request's login hint and reason, and the manager runs on runTest's
 * backgroundScope, so its wait follows the test's virtual clock. Tokens come from jwt() with
 * chosen iat and exp claims. The tests expect the login token back as a LoginTokenHint, and the
 * string passed to onSessionUpdated back as the request's reason.
 */
package com.valtavik.template

import app.auth.LoginHint
import app.auth.LoginTokenHint
import app.session5.SessionLogger2
import ioc.IocProvider
import java.util.Base64
import jk.AuthToken
import jk.Session2
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import sessionmodel.SessionNotFound
import sessionmodel.SessionOutcome
import session.SessionExpiryManager
import session.SessionService

@OptIn(ExperimentalCoroutinesApi::class)
class SessionExpiryTest {

    /**
     * Builds a three-part token: a fixed first segment, then the JSON payload holding only iat and
     * exp, then a literal last segment. For example, jwt(0, 900) carries {"iat":0,"exp":900} in
     * its middle part.
     */
    private fun jwt(issuedAt: Long, expiresAt: Long): String {
        // JWT segments use URL-safe base64 with no '=' padding, so the payload is encoded the same
        // way.
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val payload = """{"iat":$issuedAt,"exp":$expiresAt}"""
        return "e30." + encoder.encodeToString(payload.toByteArray()) + ".sig"
    }

    @Test
    fun refreshIsAskedThirtySecondsBeforeTheAccessTokenExpires() = runTest {
        val requests = mutableListOf<Pair<LoginHint, String>>()
        val store = object : SessionService {
            override fun request(loginHint: LoginHint, reason: String): Deferred<SessionOutcome> {
                requests += loginHint to reason
                // Answering with an already completed SessionNotFound lets any caller awaiting the
                // result go on without suspending.
                return CompletableDeferred(SessionNotFound)
            }
            override fun cancel(tag: String) {}
            override fun onSessionUpdated(session: Session2?, email: String) {}
            override fun onSessionClosed(session: Session2?, email: String) {}
        }
        // On backgroundScope the manager's coroutines use the test scheduler, so advanceTimeBy
        // drives its timer, and they are cancelled when the test ends.
        val manager = SessionExpiryManager(store, backgroundScope, SessionLogger2(IocProvider.coreIoC()))
        val issued = 1_700_000_000L
        val loginToken = jwt(issued, issued + 3600)
        // The access token lives 900 s and the login token 3600 s. The test expects the refresh at
        // 900 − 30 = 870 s, or 870_000 ms of virtual time. That is counted from the tokens' own
        // claims, since the issue time is a fixed value and not the current time.
        val session = Session2("s1", AuthToken(jwt(issued, issued + 900)), AuthToken(loginToken), null)

        manager.onSessionUpdated(session, "casino")
        // This stops 1 ms short of 870_000; runCurrent then runs whatever is due at exactly this
        // instant, and nothing should be.
        advanceTimeBy(869_999)
        runCurrent()
        assertTrue(requests.isEmpty())
        // This moves to 870_001 ms, just past the deadline, so the refresh must have run.
        advanceTimeBy(2)
        runCurrent()

        // The list must hold exactly one request, so the refresh fired once and no earlier.
        assertEquals(listOf<Pair<LoginHint, String>>(LoginTokenHint(loginToken) to "casino"), requests)
    }

    @Test
    fun anAccessTokenOfUnderThirtySecondsIsRefreshedAtOnce() = runTest {
        val requests = mutableListOf<Pair<LoginHint, String>>()
        val store = object : SessionService {
            override fun request(loginHint: LoginHint, reason: String): Deferred<SessionOutcome> {
                requests += loginHint to reason
                return CompletableDeferred(SessionNotFound)
            }
            override fun cancel(tag: String) {}
            override fun onSessionUpdated(session: Session2?, email: String) {}
            override fun onSessionClosed(session: Session2?, email: String) {}
        }
        val manager = SessionExpiryManager(store, backgroundScope, SessionLogger2(IocProvider.coreIoC()))
        val issued = 1_700_000_000L
        val loginToken = jwt(issued, issued + 3600)
        // The access token lives only 10 s, less than the 30 s margin. The manager is therefore
        // expected to refresh without waiting, and runCurrent alone, with no time advanced, must
        // be enough.
        val session = Session2("s1", AuthToken(jwt(issued, issued + 10)), AuthToken(loginToken), null)

        manager.onSessionUpdated(session, "casino")
        runCurrent()

        assertEquals(listOf<Pair<LoginHint, String>>(LoginTokenHint(loginToken) to "casino"), requests)
    }
}
