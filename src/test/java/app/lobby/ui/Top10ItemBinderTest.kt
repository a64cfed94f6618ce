/*
 * A Robolectric test that inflates the trending-item layout with data binding, binds one game
 * through Top10ItemBinder, taps its card, and checks what reaches the launch callback.
 */
package app.lobby.ui

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.navigation.GameSource
import app.ui.binding2.SwimlaneItemBindingBase
import com.example.lobbyview.data.repository.model.ZoneItem
import com.mohegan.casino.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class Top10ItemBinderTest {

    // A tap on the fifth top-10 card hands its game to the launch callback, ranked "5" in "TrendingGames".
    @Test
    fun cardTapLaunchesItsGameWithItsRank() {
        val context = RuntimeEnvironment.getApplication()
        val binding = DataBindingUtil.inflate<SwimlaneItemBindingBase>(
            LayoutInflater.from(context), R.layout.lobby_trending_item, FrameLayout(context), false
        )
        val game = ZoneItem(name = "Lucky Reels", label = "None", gameId = "g-7", gameUID = "uid-7")
        var launched: ZoneItem? = null
        var source: GameSource? = null

        // The launch lambda stores the game and the source it receives; the last lambda is not
        // exercised by this tap.
        Top10ItemBinder(binding, game, 4, { item, from -> launched = item; source = from }, {}).bind()
        binding.gameCard.cardView.performClick()

        assertSame(game, launched)
        // The binder was given position 4, and the expected rank is "5", so the rank is the
        // zero-based position plus one. The source also names the "TrendingGames" list and carries
        // false.
        assertEquals(GameSource("5", "TrendingGames", false), source)
    }
}
