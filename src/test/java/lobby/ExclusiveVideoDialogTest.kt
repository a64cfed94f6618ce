/*
 * Opens the lobby home against a local CMS server, then asks the home to show the exclusive-zone
 * dialog for a hand-built zone item. The test inspects the dialog fragment found under the
 * DialogExclusiveZone tag. The pre-launch test supplies a launch date and a trailer URL and checks
 * the countdown, its ticking, the call-to-action text and the player, then dismisses the dialogs
 * and checks that the fragment is gone and the player idle. The post-launch test supplies a
 * description instead of a launch date.
 */
package lobby

import android.view.View
import androidx.media3.common.Player
import app.lobby3.ExclusiveVideoDialog
import com.example.lobbyview.data.repository.model.BaseZone
import com.example.lobbyview.data.repository.model.ExclusiveZoneItem
import com.example.lobbyview.data.repository.model.ZoneItem
import lobby.LobbyStandIn.game
import lobby.LobbyStandIn.idle
import lobby.LobbyStandIn.openHome
import lobby.LobbyStandIn.page
import lobby.LobbyStandIn.zone
import loopback.LobbyCmsServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import android.os.Looper
import java.time.Duration
import java.time.Instant
import java.time.temporal.ChronoUnit
import org.robolectric.Shadows.shadowOf
import com.example.lobbyview.data.model.FDDescription
import com.google.gson.Gson

/** L4: the lobby's pre-launch exclusive dialog shows the time left to the launch, ticking, and plays the trailer; dismissing releases the player. */
@RunWith(RobolectricTestRunner::class)
class ExclusiveVideoDialogTest {

    @Test
    fun preLaunchDialogShowsTheCountdownAndDismissReleasesThePlayer() {
        LobbyCmsServer().use { backend ->
            backend.route("/cms/v1/lobby", page(zone("top", "Top Games", "collection", listOf(game("g1", "Lucky Slot")))))
            val (activity, home) = openHome(backend)
            // three days and two hours ahead
            val launch = Instant.ofEpochMilli(System.currentTimeMillis()).plus(Duration.ofDays(3).plusHours(2)).truncatedTo(ChronoUnit.SECONDS)
            // The server does not serve the trailer URL; later the player is only checked for a
            // play request and the buffering state.
            val item = ZoneItem(name = "Golden Reels", videoTrailerUrl = "http://127.0.0.1/trailer.m3u8",
                exclusiveZoneItem = ExclusiveZoneItem(launchDate = launch.toString(), ctaButtonText = "Notify me", description = null))

            home.showZoneDialog(BaseZone.ZoneType.WONKA_PRE_LAUNCH, item)
            idle()

            val dialog = activity.supportFragmentManager.findFragmentByTag("DialogExclusiveZone") as ExclusiveVideoDialog
            assertTrue(dialog.dialog!!.isShowing)
            assertEquals(View.VISIBLE, dialog.binding!!.exclusiveCounter.visibility)
            assertEquals(launch.toEpochMilli(), dialog.launchTimeMillis)
            // the counter shows the time left, and ticks
            val counter = dialog.binding!!.exclusiveCounter.binding
            // Three days and two hours ahead, read a moment later, leaves 3 whole days and 1 whole
            // hour, because a little time has already passed.
            assertEquals("3", counter.textDaysUnits.tsNextCountDown.text.toString())
            assertEquals("1", counter.textHoursUnits.tsNextCountDown.text.toString())
            // The current seconds digit is kept so it can be compared after a real second has
            // passed.
            val seconds = counter.textSecondsUnits.tsNextCountDown.text.toString()
            // the counter reads the wall clock, which the looper does not move: a second passes for real
            Thread.sleep(1_100)
            // Idling the looper for one second runs the counter's next scheduled update, which
            // then reads the wall clock that has moved on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertTrue(seconds != counter.textSecondsUnits.tsNextCountDown.text.toString())
            assertEquals("Notify me", dialog.binding!!.actionButton.text.toString())
            val player = dialog.player!!
            // playWhenReady together with STATE_BUFFERING shows that playback was requested. It
            // does not show that the trailer loaded.
            assertTrue(player.playWhenReady)
            assertEquals(Player.STATE_BUFFERING, player.playbackState)

            home.dismissZoneDialogs()
            idle()

            assertNull(activity.supportFragmentManager.findFragmentByTag("DialogExclusiveZone"))
            // The same player instance reports STATE_IDLE after dismissal, and the dialog's
            // visibleState value is false.
            assertEquals(Player.STATE_IDLE, player.playbackState)
            assertEquals(false, dialog.visibleState.value)
        }
    }

    @Test
    fun postLaunchDialogHidesTheCountdownAndShowsTheDescription() {
        LobbyCmsServer().use { backend ->
            backend.route("/cms/v1/lobby", page(zone("top", "Top Games", "collection", listOf(game("g1", "Lucky Slot")))))
            val (activity, home) = openHome(backend)
            // Gson builds the description from JSON with one span over the first four characters.
            // Only its text is checked in the subtitle.
            val description = Gson().fromJson("""{"text":"Play it now","spans":[{"start":0,"end":4}]}""", FDDescription::class.java)
            val item = ZoneItem(name = "Golden Reels", exclusiveZoneItem = ExclusiveZoneItem(ctaButtonText = "Play", description = description))

            home.showZoneDialog(BaseZone.ZoneType.WONKA_POST_LAUNCH, item)
            idle()

            val dialog = activity.supportFragmentManager.findFragmentByTag("DialogExclusiveZone") as ExclusiveVideoDialog
            // With no launch date in the post-launch item, the countdown is GONE and the subtitle
            // is visible.
            assertEquals(View.GONE, dialog.binding!!.exclusiveCounter.visibility)
            assertEquals(View.VISIBLE, dialog.binding!!.subtitleText.visibility)
            assertEquals("Play it now", dialog.binding!!.subtitleText.text.toString())
        }
    }
}
