/*
 * Checks two launcher URL builders against exact strings. buildLaunchUrl is checked for a game
 * from the bottom navigation, and buildLauncherUrl for the rewards machine. The store's state
 * preference is set to "NJ" first, and it appears in the first URL as region=nj, lower case.
 */
package lobby

import app.casino.settings.CasinoSettingsStore
import app.cookies.CookieManager2
import app.lobby3.buildLauncherUrl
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
        // commit() writes synchronously, so the state is stored before buildLaunchUrl reads it.
        store.prefs.preferences.edit().putString("state", "NJ").commit()
        val game = TypeDomain.GameDomain("42", "uid-42", 7, "ref-1", "acme", "Lucky Slot", "rgi-1")
        // The game's values show up as ganId=7, providerRef=ref-1, providerName=acme, gameId=42,
        // gameUid=uid-42 and rgi=rgi-1. The space in "Lucky Slot" is encoded as %20.
        assertEquals(
            "https://launcher.casino.example?ganId=7&providerRef=ref-1&providerName=acme&region=nj" +
                "&brand=samplebrand&gameId=42&gameName=Lucky%20Slot&gameUid=uid-42&rgi=rgi-1",
            buildLaunchUrl(store, game, null)
        )
        // the rewards machine's launcher: no theme parameter when the theme is empty
        assertEquals(
            "https://launcher.casino.example?providerName=Incentive_Games&region=nj&brand=cylanix" +
                "&gameName=Rewards%20Machine&rgi=incentive_games",
            buildLauncherUrl(store.webAppUrl, "nj", "")
        )
    }
}
