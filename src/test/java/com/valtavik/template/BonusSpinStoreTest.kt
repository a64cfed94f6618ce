/*
 * Checks IxdaNiaRecorder against a real Room database and cookie store. saveLaunchedBonusSpins
 * stores the cookies whose names mark a launched bonus spin. removeExpiredBonusSpins then drops
 * old rows and passes the remaining ones to its callback. The main dispatcher is swapped for an
 * unconfined test dispatcher before each test and restored after it, so work sent to main runs
 * inline.
 */
package com.valtavik.template

import androidx.room.Room
import app.casino.settings.CasinoSettingsStore
import app.cookies.CookieManager2
import app.ixdania.IxdaNiaRecorder
import com.valtavik.template.ixdania.data.model.IxdaNia
import com.valtavik.template.persistance.CasinoDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import persistence.IxdaNiaDaoImpl
import repository.BonusSpinRepository

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class BonusSpinStoreTest {

    @Before
    fun mainDispatcher() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun resetMainDispatcher() = Dispatchers.resetMain()

    @Test
    fun launchedSpinCookiesAreStoredAndExpiredOnesPruned() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        // allowMainThreadQueries lets the test read and write the database from its own thread.
        val database = Room.databaseBuilder(app, CasinoDatabase::class.java, "CASINO_DATABASE")
            .allowMainThreadQueries().build()
        // Cast to the implementation so the test can reach its insertionAdapter and seed a row
        // directly.
        val dao = database.getChildDao() as IxdaNiaDaoImpl
        val cookies = CookieManager2()
        val settings = CasinoSettingsStore(app, cookies)
        val recorder = IxdaNiaRecorder(cookies, settings, BonusSpinRepository(dao))
        // The cookies are set on the web app URL from the settings store, which is where the
        // recorder reads them.
        cookies.setCookie(settings.getWebAppUrl(), "bs_game_launched_starburst", "1", false)
        // The vid cookie lacks the launched prefix, so it is not expected among the stored spins.
        cookies.setCookie(settings.getWebAppUrl(), "vid", "42", false)
        // The timestamp is 90,000,000 ms (25 hours) in the past, which the test expects to count
        // as expired.
        dao.insertionAdapter.insert(IxdaNia("bs_game_launched_old", System.currentTimeMillis() - 90_000_000L))

        recorder.saveLaunchedBonusSpins()
        var valid: List<IxdaNia> = emptyList()
        recorder.removeExpiredBonusSpins { valid = it }

        // Only the fresh cookie remains, both in the callback's list and as the single row left in
        // the table.
        assertEquals(listOf("bs_game_launched_starburst"), valid.map { it.value })
        val left = database.query("SELECT value FROM bonusSpins", null)
        assertEquals(1, left.count)
        left.close()
    }
}
