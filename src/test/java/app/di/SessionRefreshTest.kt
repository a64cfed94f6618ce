/*
 * Runs SessionUseCase over a PillGroupBinding whose Retrofit SessionService points at a loopback
 * AccountServer. The server's sessionsStatus and validLoginTokens change between the two calls.
 * The same token therefore first yields a NetworkError carrying 401, then a Finished result mapped
 * to SessionDomain.
 */
package app.di

import app.casino.session.SessionService
import app.lobby2.PillGroupBinding
import app.result.Finished
import app.result.NetworkError
import app.session.SessionUseCase
import com.valtavik.template.login.domain.model.SessionDomain
import com.valtavik.template.session.domain.model.SessionResponseToDomainMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import loopback.AccountServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The session use case as AppModule.provideSessionRepository builds it, against the loopback account server. */
@RunWith(RobolectricTestRunner::class)
class SessionRefreshTest {

    @Test
    fun refusedSessionGivesTheStatusThenTheRetryGivesTheNewSession() = AccountServer().use { server ->
        val repository = PillGroupBinding()
        // Retrofit requires a base URL ending in '/', hence the appended slash.
        repository.api = Retrofit.Builder().baseUrl(server.url() + "/")
            .addConverterFactory(GsonConverterFactory.create()).build().create(SessionService::class.java)
        repository.dispatcher = Dispatchers.IO
        val useCase = SessionUseCase(repository, SessionResponseToDomainMapper())

        server.sessionsStatus = 401
        // The cast fails the test with a ClassCastException if the result is anything but a
        // NetworkError.
        assertEquals(401, (runBlocking { useCase.fetchSession("token-1") } as NetworkError).code)

        server.sessionsStatus = 200
        server.validLoginTokens.add("token-1")
        val session = (runBlocking { useCase.fetchSession("token-1") } as Finished).value as SessionDomain
        assertEquals("token-1", session.loginToken)
        // The server's session id is the entity id prefixed with "s-", e.g. id 5 gives "s-5".
        assertEquals("s-" + session.id, session.sessionId)
    }
}
