package lobby

import app.casino.settings.CasinoSettingsStore
import app.cookies.CookieManager2
import casino.launcher.buildLaunchUrl
import com.example.lobbyview.navigation.domain.model.TypeDomain
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GameLaunchUrlTest {

    @Test
    fun bottomNavGameBuildsTheLauncherUrlOnTheWebHost() {
        val store = CasinoSettingsStore(RuntimeEnvironment.getApplication(), CookieManager2())
        store.prefs.preferences.edit().putString("state", "NJ").commit()
        val game = TypeDomain.GameDomain("42", "uid-42", 7, "ref-1", "acme", "Lucky Slot", "rgi-1")
        assertEquals(
            "https://launcher.casino.example?ganId=7&providerRef=ref-1&providerName=acme&region=nj" +
                "&brand=samplebrand&gameId=42&gameName=Lucky%20Slot&gameUid=uid-42&rgi=rgi-1",
            buildLaunchUrl(store, game, null)
        )
    }
}
