package lobby

import com.example.lobbyview.igt.prisatia.data.model.IgtJackpot
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.runTest
import lobby.LobbyStandIn.game
import lobby.LobbyStandIn.openHome
import lobby.LobbyStandIn.page
import lobby.LobbyStandIn.waitUntil
import lobby.LobbyStandIn.zone
import loopback.LobbyCmsServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import prisatia.FetchPrisatiaCoroutine
import kotlin.concurrent.thread

/** L8: with the "igt_prisatia" preference on, the lobby home polls the jackpot feed, every 30 seconds. */
@RunWith(RobolectricTestRunner::class)
class JackpotFeedTest {

    private fun jackpotRequests(backend: LobbyCmsServer) = backend.received().count { it.path == "/jackpot/api/v1/prisatia" }

    @Test
    fun homePollsTheJackpotFeedEveryThirtySecondsWhileThePreferenceIsOn() {
        LobbyCmsServer().use { backend ->
            backend.route("/cms/v1/lobby", page(zone("top", "Top Games", "collection", listOf(game("g1", "Lucky Slot")))))
            backend.route("/jackpot/api/v1/prisatia", """[{"id":"mega","amount":"1000.00","type":"progressive"}]""")
            val (_, home) = openHome(backend, mapOf("igt_prisatia" to true, "igt_prisatia_endpoint" to backend.url()))

            waitUntil("the home fetches the jackpots") { jackpotRequests(backend) >= 1 }

            // the same poll on virtual time: the next fetch comes 30 s after the first. Retrofit answers
            // on the main looper, so the poll runs on its own thread while this one idles the looper.
            val polled = backend.received().size
            val times = mutableListOf<Long>()
            val emissions = mutableListOf<Any>()
            val poll = thread {
                runTest {
                    launch {
                        // the poll catches every exception, so it is ended by cancelling it after two answers
                        FetchPrisatiaCoroutine(home.lobbyViewModel.igtPrisatiaUseCase).invoke(FlowCollector {
                            emissions += it
                            times += testScheduler.currentTime
                            if (emissions.size == 2) currentCoroutineContext().cancel()
                        })
                    }.join()
                }
            }
            waitUntil("two polls") { !poll.isAlive }
            assertEquals(listOf(0L, 30_000L), times)
            assertEquals("mega", ((emissions[1] as List<*>)[0] as IgtJackpot).id)
            assertEquals(2, backend.received().drop(polled).count { it.path == "/jackpot/api/v1/prisatia" })
        }
    }
}
