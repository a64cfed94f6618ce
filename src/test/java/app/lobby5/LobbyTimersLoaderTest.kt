/*
 * Checks that LobbyTimersLoader turns the store's user context and current time into epoch
 * milliseconds in TimersData. The LocalStore and LoginRepository it uses are in-memory objects
 * that return fixed values.
 */
package app.lobby5

import app.store.LocalStore
import app.storeaccess.StoreAccessor
import app.storeaccess.StoreUpdater
import com.google.gson.Gson
import com.valtavik.template.login.data.model.SessionData
import com.valtavik.template.login.data.model.UserData
import com.valtavik.template.timer.data.model.TimeResponse
import com.valtavik.template.timer.data.model.UserContextResponse
import com.valtavik.template.timer.domain.model.TimersData
import ic.LoginRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class LobbyTimersLoaderTest {

    /**
     * The same store backs both the StoreUpdater and the StoreAccessor. Its times carry a -05:00
     * offset, so each one is five hours behind UTC.
     */
    private val store = object : LocalStore {
        override suspend fun fetchUserContext(product: String): UserContextResponse = Gson().fromJson(
            """{"accountSettings":{"lastLoginDate":"2026-01-02T10:00:00-05:00","sessionStartTime":"2026-01-02T10:30:00-05:00"},"segment":"casino","recentGames":[]}""",
            UserContextResponse::class.java
        )

        // 11:00-05:00 is 16:00Z, which is 1767369600000 ms, the first TimersData value.
        override suspend fun fetchCurrentTime() = TimeResponse("2026-01-02T11:00:00-05:00", "America/New_York", null)
    }

    /**
     * fetchSession returns a fixed session and userData is null; the test still expects all three
     * times.
     */
    private val signedIn = object : LoginRepository {
        override val userData: UserData? = null
        override suspend fun fetchSession() = SessionData("42", "s", "t", null)
    }

    @Test
    fun loadTimers_readsLoginSessionAndServerTimes() = runBlocking {
        val timers = LobbyTimersLoader(StoreUpdater(store), StoreAccessor(store), signedIn).loadTimers()

        // 2026-01-02T16:00Z (server), 15:00Z (login), 15:30Z (session start)
        assertEquals(TimersData(1767369600000L, 1767366000000L, 1767367800000L), timers)
    }
}
