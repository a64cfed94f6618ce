/*
 * Tests three AppHelper constructors, each with its own input: a byte stream, a LobbyRepo object,
 * and the PxSdk singleton with a number. The stream test reads a six-byte array in sequence. The
 * lobby test runs the suspend loadCategory under runBlocking. The SDK test checks the stored
 * preference flag and the static SDK state after disableSdk(true).
 */
package app.support

import android.content.SharedPreferences
import app.crash2.PxSdk
import com.example.lobbyview.data.repository.model.Category
import com.example.lobbyview.data.repository.model.Zone
import com.example.lobbyview.data.repository.model.ZoneItem
import java.io.ByteArrayInputStream
import kotlinx.coroutines.runBlocking
import lobby.LobbyRepo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppHelperTest {

    @Test
    fun headerReaderReadsBigEndianSkipsAndStopsAtTheEnd() {
        // Six bytes that the asserts consume in order; by the last call only two remain, so the
        // expected count of 2 is less than the 5 requested.
        val reader = AppHelper(ByteArrayInputStream(byteArrayOf(0x12, 0x34, 0x56, 0x01, 0x02, 0x03)))
        assertEquals(0x1234, reader.b())
        assertEquals(1L, reader.skip(1))
        assertEquals(1.toShort(), reader.d())
        val bytes = ByteArray(5)
        assertEquals(2, reader.c(5, bytes))
    }

    @Test
    fun categoryDropsZonesWithoutItems() {
        val repo = object : LobbyRepo {
            override suspend fun getCategory(id: String) = Category(
                null,
                listOf(
                    Zone("empty", "slots", "c1", emptyList(), null, null, null, null),
                    Zone("full", "slots", "c1", listOf(ZoneItem(name = "Game")), null, null, null, null)
                )
            )
        }
        val category = runBlocking { AppHelper(repo).loadCategory("c1") }
        // Of the two zones only "full" has an item, so its title is the only one left.
        assertEquals(listOf("full"), category.zones.map { (it as Zone).title })
    }

    @Test
    fun disablingTheSdkStoresTheFlagAndStopsIt() {
        val sdk = PxSdk.getInstance()
        sdk.initialize(RuntimeEnvironment.getApplication(), 0, "PXtest")
        AppHelper(sdk, 1).disableSdk(true)
        val preferences = sdk.store.preferences as SharedPreferences
        // The read defaults to true, so a missing key would also fail this assert; only a stored
        // false passes.
        assertFalse(preferences.getBoolean("SDK_ENABLED", true))
        assertTrue(PxSdk.sdkDisabled)
        assertFalse(PxSdk.sdkStarted)
    }
}
