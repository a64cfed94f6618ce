/*
 * Robolectric tests that build MainActivityV33 against loopback servers, then drive it by clicking
 * its views or calling its activity methods, and check what it starts: activities for a result,
 * services, fragments by tag, and cookies. Each test first writes the region and debug URLs into
 * CasinoSettingsStore and only then builds the activity, so setup sees those hosts; the main
 * looper is then idled so posted work runs. Server answers come back off the main thread, so tests
 * poll with waitUntil or timed loops that idle the looper between checks. CookieManager, the
 * settings preferences and CoroutineScopes.loginStatus are shared state that the assertions read.
 * launchTrustly, at the end, is a top-level helper that WalletRouteTest also calls.
 */
package shell

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import app.alrador.AlraDorDialog
import android.content.Intent
import android.os.Bundle
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import android.webkit.CookieManager
import app.casino.settings.CasinoSettingsStore
import app.cookies.CookieManager2
import app.gameinfo.GameInfoFragment
import auth.BasicAuthEncoder
import app.lobby.LobbyFragment
import app.webview5.WebPageFragment
import com.cylanix.android.awwebview.AWWebViewActivity
import com.cylanix.android.awwebview.types.AWPage
import com.valtavik.template.alrador.AlraDorNotificationService
import com.valtavik.template.presentation.DeepLinkActivity
import com.valtavik.template.presentation.GamePlayActivity
import com.valtavik.template.presentation.MainActivityV33
import lobby.LobbyStandIn.game
import lobby.LobbyStandIn.idle
import lobby.LobbyStandIn.openHome
import lobby.LobbyStandIn.page
import lobby.LobbyStandIn.signIn
import lobby.LobbyStandIn.waitUntil
import lobby.LobbyStandIn.zone
import lobby.footer.CategoryFragment
import com.mohegan.casino.R
import loopback.AccountServer
import loopback.LobbyCmsServer
import java.net.URLDecoder
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowActivity
import android.webkit.WebView
import com.cylanix.android.awwebview.bridges.ProveJavascriptBridge
import com.cylanix.android.awwebview.trustly.LightboxActivity
import java.util.Base64

/**
 * The V3 native shell: it opens on the lobby home page, logged out, as V3; a game tap asks for the login first;
 * the lobby home's taps (a game card, its info button, a zone's "View All") reach the screens they open; a
 * signed-in session's reality check starts the reality-check service and its balance shows in the toolbar.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [NativeShellTest.StartIfNeededRecorded::class])
class NativeShellTest {

    /** Robolectric records no startActivityIfNeeded (how the shell opens account pages): hand it to startActivityForResult. */
    @Implements(Activity::class)
    class StartIfNeededRecorded : ShadowActivity() {
        /**
         * Starts the intent for a result, so it lands in the queue that
         * nextStartedActivityForResult reads, with its request code kept; returning true reports
         * the activity as started.
         */
        @Implementation
        fun startActivityIfNeeded(intent: Intent, requestCode: Int, options: Bundle?): Boolean {
            realActivity.startActivityForResult(intent, requestCode, options)
            return true
        }
    }

    /**
     * Builds V3 on one backend for the web app, base API and aggregation data, then runs the
     * main-thread work that setup posted, so the fragments committed during creation are added
     * before any assertion.
     */
    private fun open(backend: LobbyCmsServer): MainActivityV33 {
        // The landing screen sets the region before it opens V3; the lobby and backend are the loopback stand-in.
        val settings = CasinoSettingsStore(RuntimeEnvironment.getApplication(), CookieManager2()).preferences
        settings.setState("nj")
        // apply() updates the in-memory preferences at once, so the values are readable when the
        // activity is built right after; only the aggregation URL carries a path, ending in a
        // slash.
        settings.preferences.edit().putString("debugWebAppUrl", backend.url()).putString("debugFDBaseUrl", backend.url())
            .putString("debugAggregationDataUrl", backend.url() + "/api/aggregation-data/").apply()
        val activity = Robolectric.buildActivity(MainActivityV33::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun opensOnTheLobbyHomeLoggedOut() {
        LobbyCmsServer().use { backend ->
            val activity = open(backend)
            // The home screen is found by its fragment tag, "homepage"; a null result fails the
            // type check below.
            val home = activity.supportFragmentManager.findFragmentByTag("homepage")
            assertTrue(home is LobbyFragment)
            assertTrue(home!!.isAdded)
            assertEquals("logged_out", debug.logging.CoroutineScopes.loginStatus)
            // The web app learns which shell it runs in.
            assertTrue(CookieManager.getInstance().getCookie(backend.url()).contains("X-Android=V3"))
        }
    }

    @Test
    fun aGameTapOpensTheLoginPageLoggedOutAndTheGameSignedIn() {
        LobbyCmsServer().use { backend ->
            val activity = open(backend)
            // Any URL will do: the signed-in branch passes it through unchanged as argGameUrl, as
            // the last assertion checks.
            val game = "https://launcher.casino.example/?gameName=reels"

            activity.openGameFromBottomNav(game, "g1")
            // nextStartedActivityForResult removes the start it returns, so the later call after
            // signing in sees only the start caused by the second tap.
            val login = shadowOf(activity).nextStartedActivityForResult
            assertEquals(AWWebViewActivity::class.java.name, login.intent.component?.className)
            assertEquals(AWPage.Login.value, login.intent.getIntExtra(AWWebViewActivity.IntentExtras.Page.id, -1))

            // Signed in (the auth and login tokens on the casino host), the same tap opens the game.
            CookieManager.getInstance().setCookie(backend.url(), "X-Auth-Token=auth-1")
            // Both tokens go on the backend's host, the one open() set as the web app; with them
            // in place, the same call takes the game branch instead of the login branch.
            CookieManager.getInstance().setCookie(backend.url(), "X-Login-Token=login-1")
            activity.openGameFromBottomNav(game, "g1")
            val play = shadowOf(activity).nextStartedActivityForResult
            assertEquals(GamePlayActivity::class.java.name, play.intent.component?.className)
            assertEquals(1001, play.requestCode)
            assertEquals(game, play.intent.getStringExtra("argGameUrl"))
        }
    }

    /** V3's login page as a logged-out game tap opens it, with the account hosts named in the settings. */
    private fun openLoginPage(backend: LobbyCmsServer, account: AccountServer): AWWebViewActivity {
        // The account API and account web URLs are written before open(), so the login intent
        // carries these hosts; the web URL gets "/aw", which is why the page is expected at
        // account.url() + "/aw/login".
        CasinoSettingsStore(RuntimeEnvironment.getApplication(), CookieManager2()).preferences.preferences.edit()
            .putString("debugAccountApiUrl", account.url()).putString("debugAccountWebUrl", account.url() + "/aw").apply()
        val activity = open(backend)
        activity.openGameFromBottomNav("https://launcher.casino.example/?gameName=reels", "g1")
        val login = shadowOf(activity).nextStartedActivityForResult
        // The login intent that the tap recorded is replayed into a real AWWebViewActivity, so its
        // web view can be inspected.
        return Robolectric.buildActivity(AWWebViewActivity::class.java, login.intent).setup().get()
    }

    @Test
    fun theLoginPageLoadsAtTheAccountHostTheSettingsNameAndItsProvePrefillGoesThere() {
        LobbyCmsServer().use { backend ->
            AccountServer().use { account ->
                val page = openLoginPage(backend, account).findViewById<WebView>(com.cylanix.android.awwebview.R.id.webview)
                shadowOf(Looper.getMainLooper()).idle()
                assertTrue(shadowOf(page).lastLoadedUrl.startsWith(account.url() + "/aw/login"))

                (shadowOf(page).getJavascriptInterface("FD_AW_Prove") as ProveJavascriptBridge).provePrefill("123456789")
                // The prefill answer comes from the account server off the main thread; the loop
                // polls for up to 5 s, idling the looper so the posted JavaScript can run, and a
                // null script counts as not yet.
                val deadline = System.currentTimeMillis() + 5_000
                while (shadowOf(page).lastEvaluatedJavascript?.startsWith("FD_AW_Prove.") != true && System.currentTimeMillis() < deadline) {
                    Thread.sleep(10)
                    shadowOf(Looper.getMainLooper()).idle()
                }
                assertTrue(shadowOf(page).lastEvaluatedJavascript.startsWith("FD_AW_Prove.onSuccessPrefillData("))
                // It carries the shell's client credential.
                val prefill = account.received().single { it.path == "/kyc/pre-fill" }
                val client = RuntimeEnvironment.getApplication().getString(R.string.client_id_api)
                assertEquals(BasicAuthEncoder.encode(client), prefill.headers["authorization"])
            }
        }
    }

    @Test
    fun aTrustlyDepositFromTheAccountPageCarriesTheAppsCallbackAndTheBanksLinkResumesIt() {
        LobbyCmsServer().use { backend ->
            AccountServer().use { account ->
                val accountPage = openLoginPage(backend, account)
                val page = accountPage.findViewById<WebView>(com.cylanix.android.awwebview.R.id.webview)
                // The account page's web view gets the lightbox link; the establish data tells the
                // lightbox where the bank should send the player back.
                val establish = launchTrustly(accountPage, page)
                assertEquals("https://casino.example/wallet/deposit/trustly-callback", establish["metadata.urlScheme"])

                // Back from the bank app, the callback link brings the lightbox back to choose the account.
                val back = Intent(Intent.ACTION_VIEW, Uri.parse(establish["metadata.urlScheme"]))
                // The callback link is delivered to DeepLinkActivity as a VIEW intent, just as a
                // link opened from another app would be.
                Robolectric.buildActivity(DeepLinkActivity::class.java, back).setup()
                val resumed = shadowOf(accountPage).nextStartedActivityForResult.intent
                assertEquals(LightboxActivity::class.java.name, resumed.component?.className)
                // FLAG_ACTIVITY_REORDER_TO_FRONT brings a running lightbox to the front instead of
                // stacking a new one, so the deposit carries on where it was.
                assertTrue(resumed.flags and Intent.FLAG_ACTIVITY_REORDER_TO_FRONT != 0)
            }
        }
    }

    @Test
    fun aLobbyCardOpensTheLoginPageLoggedOutAndTheCmsGameSignedIn() {
        LobbyCmsServer().use { backend ->
            backend.route("/cms/v1/lobby", page(zone("top", "Top Games", "collection", listOf(game("g1", "Lucky Slot")))))
            val (activity, home) = openHome(backend)
            waitUntil("the lobby is shown") { home.lobbyAdapter.adapters.size == 1 }
            val card = home.binding!!.lobbyRecyclerView.findViewById<View>(R.id.card_view)

            card.performClick()
            idle()
            val login = shadowOf(activity).nextStartedActivityForResult
            assertEquals(AWWebViewActivity::class.java.name, login.intent.component?.className)
            assertEquals(AWPage.Login.value, login.intent.getIntExtra(AWWebViewActivity.IntentExtras.Page.id, -1))

            // signIn gets the same token values as the cookies in the earlier game-tap test; the
            // card reference is kept, so the second click goes to the same card.
            signIn(backend, "auth-1", "login-1")
            card.performClick()
            idle()
            val play = shadowOf(activity).nextStartedActivityForResult
            assertEquals(GamePlayActivity::class.java.name, play.intent.component?.className)
            // the launcher on the web app's host, with the CMS game
            val url = Uri.parse(play.intent.getStringExtra("argGameUrl"))
            // The launcher host is the backend's authority with "launcher." in front: a backend at
            // host:port gives launcher.host:port.
            assertEquals("launcher." + Uri.parse(backend.url()).authority, url.authority)
            assertEquals("g1", url.getQueryParameter("gameId"))
            assertEquals("Lucky Slot", url.getQueryParameter("gameName"))
            assertEquals("3", url.getQueryParameter("ganId"))
        }
    }

    @Test
    fun aLobbyInfoButtonOpensTheGamesInfoPage() {
        LobbyCmsServer().use { backend ->
            backend.route("/cms/v1/lobby", page(zone("top", "Top Games", "collection", listOf(game("g1", "Lucky Slot")))))
            // Registers the game's page so that the info screen's request for /game/g1 has an
            // answer.
            backend.page("/game/g1", page())
            val (activity, home) = openHome(backend)
            waitUntil("the lobby is shown") { home.lobbyAdapter.adapters.size == 1 }

            home.binding!!.lobbyRecyclerView.findViewById<View>(R.id.image_button_info).performClick()
            idle()
            assertTrue(activity.supportFragmentManager.findFragmentByTag("g1") is GameInfoFragment)
            waitUntil("the game's page is asked for") {
                // The path travels inside a query parameter, where its slashes may be
                // percent-encoded, so the query is decoded before the search; a missing query
                // counts as empty.
                backend.received().any { URLDecoder.decode(it.query ?: "", "UTF-8").contains("path=/game/g1") }
            }
        }
    }

    @Test
    fun aZonesViewAllOpensItsCategoryScreen() {
        LobbyCmsServer().use { backend ->
            val slots = """{"uid":"slots","data":{"title":[{"type":"h2","text":"Slots"}],"category":{"uid":"casino-slots"},
                "body":[{"slice_type":"collection","items":[${game("g1", "Lucky Slot")}],"primary":{"banner_type":null}}]}}"""
            backend.route("/cms/v1/lobby", page(slots))
            backend.page("/c/slots", page(zone("slots", "Slots", "collection", listOf(game("g2", "Bravo")))))
            // An empty games feed, so the category screen gets an answer for it.
            backend.route("/cms/v1/games-feed", "[]")
            val (activity, home) = openHome(backend)
            waitUntil("the lobby is shown") { home.lobbyAdapter.adapters.size == 1 }

            home.binding!!.lobbyRecyclerView.findViewById<View>(R.id.zoneViewAll).performClick()
            idle()
            assertTrue(activity.supportFragmentManager.findFragmentByTag("slots") is CategoryFragment)
        }
    }

    @Test
    fun aSignedInSessionsRealityCheckStartsTheServiceWhichRemindsOnlyWhenItsIntervalIsUp() {
        AccountServer().use { server ->
            val (activity, service) = openWithRealityCheck(server, "{\"amount_wagered\":12.5,\"reality_check_interval\":20.0," +
                "\"session_start_time\":\"\",\"session_time_minutes\":18,\"session_time_seconds\":1080}")
            var start: Intent? = null
            waitUntil("the reality-check service is started") {
                // Each poll takes every queued service start and keeps the first that carries the
                // reality-check extras; once found, ?: keeps it, and other starts are dropped.
                start = start ?: generateSequence { shadowOf(activity).nextStartedService }
                    .firstOrNull { it.hasExtra("reality_check_interval") }
                start != null
            }
            assertEquals(AlraDorNotificationService::class.java.name, start!!.component?.className)
            assertEquals(20.0, start!!.getDoubleExtra("reality_check_interval", 0.0), 0.0)
            assertEquals(1080, start!!.getIntExtra("reality_check_session_timer", 0))
            assertEquals(12.5, start!!.getDoubleExtra("reality_check_amount_wagered", 0.0), 0.0)
            // the service runs its start as Android does; 18 of 20 minutes played: no reminder until 2 minutes on
            service.onStartCommand(start, 0, 1)
            // idleFor moves the looper clock forward: 119 s is one second short of the 120 s
            // worked out above, so no dialog may exist yet, and the next second must add exactly
            // one.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(119))
            assertTrue(activity.supportFragmentManager.fragments.none { it is AlraDorDialog })
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            val dialog = activity.supportFragmentManager.fragments.filterIsInstance<AlraDorDialog>().single()
            assertEquals(12.5, dialog.wageredAmount, 0.0)
            // the backend's 1080 s played (the service counts on from the wall clock, which the looper does not move)
            assertEquals(18, dialog.minutes)
        }
    }

    @Test
    fun aRealityCheckOfIntervalZeroGivesNoReminderAndTheMainLooperIdles() {
        AccountServer().use { server ->
            val (activity, _) = openWithRealityCheck(server, "{\"amount_wagered\":0.0,\"reality_check_interval\":0.0," +
                "\"session_start_time\":\"\",\"session_time_minutes\":0,\"session_time_seconds\":0}")
            // the main looper is run a task at a time, so that a reminder posting itself without delay fails the test
            val looper = shadowOf(Looper.getMainLooper())
            var tasks = 0
            val end = System.currentTimeMillis() + 20_000
            // The loop ends once the session result has arrived and the looper is empty; a
            // reminder that reposted itself with no delay would keep the queue full and trip the
            // 10,000-task cap.
            while (activity.getLoginViewModel().sessionResult.value == null || !looper.isIdle) {
                check(System.currentTimeMillis() < end) { "timed out waiting for the reality check" }
                check(tasks < 10_000) { "the main looper never idles" }
                if (looper.isIdle) Thread.sleep(20) else { looper.runOneTask(); tasks++ }
            }
            // Thirty minutes of looper time would be enough for any delayed reminder to fire.
            looper.idleFor(Duration.ofMinutes(30))
            assertTrue(activity.supportFragmentManager.fragments.none { it is AlraDorDialog })
        }
    }

    /** V3 on [server] with the reality-check service bound, signed in as a player whose reality check is [answer]. */
    private fun openWithRealityCheck(server: AccountServer, answer: String): Pair<MainActivityV33, AlraDorNotificationService> {
        val app = RuntimeEnvironment.getApplication()
        // The service is created directly, and bindService calls for its component name get this
        // service's binder, so the activity binds to the same instance the test drives.
        val service = Robolectric.buildService(AlraDorNotificationService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, AlraDorNotificationService::class.java), service.onBind(null))
        val settings = CasinoSettingsStore(app, CookieManager2()).preferences
        settings.setState("nj")
        // Unlike open(), these URLs end in "/"; the account server serves the web app, the base
        // API and aggregation data alike.
        settings.preferences.edit().putString("debugWebAppUrl", server.url() + "/").putString("debugFDBaseUrl", server.url() + "/")
            .putString("debugAggregationDataUrl", server.url() + "/api/aggregation-data/").apply()
        // The answer is keyed by user id u7, the id that the sign-in calls below use, and is set
        // before those calls.
        server.realityChecks["u7"] = answer
        val activity = Robolectric.buildActivity(MainActivityV33::class.java).setup().get()
        idle()
        // the account library signs the player in: the user, then the session
        activity.setUserData("u7", "player", null, null, null, null, null)
        activity.sessionChanged("u7", "s-1", "login-1", null)
        return activity to service
    }

    @Test
    fun aSignedInSessionsBalanceShowsInTheToolbar() {
        LobbyCmsServer().use { backend ->
            backend.route("/account/wallet", """{"wallet_balances":[{"account_type":"CASINO_PLAYABLE","balance":1234.5,"currency":"USD"}]}""")
            val (activity, _) = openHome(backend)

            activity.setUserData("u7", "player", null, null, null, null, null)
            activity.sessionChanged("u7", "s-1", "login-1", null)
            val balance = activity.findViewById<TextView>(R.id.txt_balance)
            waitUntil("the balance is shown") { "1,234.50" in balance.text.toString() }
        }
    }

    @Test
    fun theProfilePanelsRowsHideTheBalanceAndLogOut() {
        LobbyCmsServer().use { backend ->
            val (activity, _) = openHome(backend)
            signIn(backend, "auth-1", "login-1")
            activity.setUserData("u7", "player", null, null, null, null, null)

            // The hide row writes showBalance = false to the activity's private preferences;
            // getBoolean defaults to true, so a row that did not write the key fails the check.
            activity.findViewById<View>(R.id.user_profile_balance_hide).performClick()
            assertFalse(activity.getPreferences(Context.MODE_PRIVATE).getBoolean("showBalance", true))
            activity.findViewById<View>(R.id.user_profile_logout).performClick()
            idle()
            assertEquals("logged_out", debug.logging.CoroutineScopes.loginStatus)
            // getCookie returns null when the host has no cookies left, and orEmpty turns that
            // into an empty string.
            assertFalse(CookieManager.getInstance().getCookie(backend.url()).orEmpty().contains("X-Auth-Token"))
        }
    }

    @Test
    fun aLogoutGoesBackToTheLobbyHomeAndKeepsIt() {
        LobbyCmsServer().use { backend ->
            val (activity, home) = openHome(backend)
            signIn(backend, "auth-1", "login-1")

            activity.findViewById<View>(R.id.user_profile_logout).performClick()
            idle()
            assertTrue(home.isAdded)
            // After logout the home fragment stays added, and the back stack still holds exactly
            // one entry.
            assertEquals(1, activity.supportFragmentManager.backStackEntryCount)
        }
    }

    @Test
    fun theToolbarsLogoKeepsTheLobbyHomeItsJoinOpensTheJoinPageAndItsPlayerIconThePanel() {
        LobbyCmsServer().use { backend ->
            val (activity, home) = openHome(backend)

            activity.findViewById<View>(R.id.logo_layout).performClick()
            idle()
            // The logo click starts no activity; the home only has to stay visible.
            assertNull(shadowOf(activity).nextStartedActivity)
            assertTrue(home.isVisible)
            activity.findViewById<View>(R.id.btn_join_now).performClick()
            // The join page uses the same activity as login, chosen by its page extra; 123456 is
            // the request code expected.
            val join = shadowOf(activity).nextStartedActivityForResult
            assertEquals(AWPage.Join.value, join.intent.getIntExtra(AWWebViewActivity.IntentExtras.Page.id, -1))
            assertEquals(123456, join.requestCode)
            activity.findViewById<View>(R.id.img_player).performClick()
            assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.user_profile_bar).visibility)
        }
    }

    @Test
    fun theToolbarsLogInOpensOneLoginPageAndBackOnItLeavesTheLobby() {
        LobbyCmsServer().use { backend ->
            val (activity, home) = openHome(backend)

            activity.findViewById<View>(R.id.txt_log_in).performClick()
            idle()
            // Takes every queued start, so the list shows that the tap started one login page and
            // nothing more.
            val pages = generateSequence { shadowOf(activity).nextStartedActivityForResult }.toList()
            assertEquals(listOf(AWPage.Login.value), pages.map { it.intent.getIntExtra(AWWebViewActivity.IntentExtras.Page.id, -1) })
            val login = Robolectric.buildActivity(AWWebViewActivity::class.java, pages.single().intent).setup().get()
            login.onBackPressed()
            assertTrue(login.isFinishing)
            // The login's finish result is handed back to the shell as the return from that page;
            // after it, the shell must start no new page and the home must be visible again.
            shadowOf(activity).receiveResult(pages.single().intent, shadowOf(login).resultCode, shadowOf(login).resultIntent)
            idle()
            assertNull(shadowOf(activity).nextStartedActivityForResult)
            assertTrue(home.isVisible)
        }
    }

    @Test
    fun promotionsOpenOverTheHomeOnceTheTimersArrivedAndBackShowsTheHomeAgain() = savedPlayerSignsIn(sessionThenUser) { activity, home ->
        activity.findViewById<View>(R.id.user_profile_promotions).performClick()
        idle()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("https://casino.example/promotions") is WebPageFragment)
        // The home stays added under the promotions page, so back only needs to show it again.
        assertTrue(home.isAdded)
        activity.onBackPressed()
        idle()
        assertTrue(home.isVisible)
    }

    @Test
    fun aSavedPlayersNameShowsInTheProfilePanelAndTheSessionsTimersAreRead() = savedPlayerSignsIn(sessionThenUser)

    @Test
    fun theNameAndTheTimersAlsoComeWhenThePageReportsTheUserBeforeTheSession() = savedPlayerSignsIn({
        it.setUserData("u7", "player", "Ann", "Lee", null, null, null)
        it.sessionChanged("u7", "s-1", "login-1", null)
    })

    /**
     * The session comes first, then the user with first and last names, which the panel shows
     * joined by a space.
     */
    private val sessionThenUser: (MainActivityV33) -> Unit = {
        it.sessionChanged("u7", "s-1", "login-1", null)
        it.setUserData("u7", "player", "Ann", "Lee", null, null, null)
    }

    /**
     * The page reports the player's user and session through [signIn]: the panel shows the name and the timers are
     * read; then [then] goes on from the signed-in home.
     */
    private fun savedPlayerSignsIn(signIn: (MainActivityV33) -> Unit, then: (MainActivityV33, LobbyFragment) -> Unit = { _, _ -> }) {
        LobbyCmsServer().use { backend ->
            backend.route("/user_context", """{"accountSettings":{"lastLoginDate":"2026-01-02T10:00:00-05:00",
                "sessionStartTime":"2026-01-02T10:30:00-05:00"},"segment":"casino","recentGames":[]}""")
            // The backend's current time, as an answer for the shell's server-time request.
            backend.route("/current_time", """{"datetime":"2026-01-02T11:00:00-05:00","timezone":"America/New_York"}""")
            val (activity, home) = openHome(backend)
            // Counts the requests whose path contains aggregation-data, which is how the
            // server-time requests are counted here.
            val serverTimeAsks = { backend.received().count { it.path.contains("aggregation-data") } }
            // Waiting for exactly one request first means that the later count of two or more can
            // only come from the sign-in.
            waitUntil("the resumed screen asks for the server time") { serverTimeAsks() == 1 }

            signIn(activity)
            idle()
            assertEquals("Ann Lee", activity.findViewById<TextView>(R.id.user_profile_username).text.toString())
            // the session's timers: a started session (kind 4) asks for the server time again
            waitUntil("the timers are read") { serverTimeAsks() >= 2 }
            // The signed-in home must also have fetched the user context.
            assertTrue(backend.received().any { it.path.endsWith("/user_context") })
            then(activity, home)
        }
    }
}

/** A page's Trustly deposit link, through its web view client: the lightbox that [screen] starts, and its establish data. */
internal fun launchTrustly(screen: Activity, page: WebView): Map<String, String> {
    // The lightbox data is a small JSON object, Base64-encoded, and the callback path is
    // percent-encoded ("deposit/done").
    val data = Base64.getEncoder().encodeToString("{\"accessId\":\"A1\"}".toByteArray())
    // The link goes straight to the page's web view client, and that client starts the lightbox
    // for a result from screen.
    shadowOf(page).webViewClient.shouldOverrideUrlLoading(
        page, "cylanix-webview://payments/launch-trustly-lightbox?data=$data&callbackPath=deposit%2Fdone"
    )
    val lightbox = shadowOf(screen).nextStartedActivityForResult.intent
    assertEquals(LightboxActivity::class.java.name, lightbox.component?.className)
    @Suppress("UNCHECKED_CAST")
    return lightbox.getSerializableExtra("ESTABLISH_DATA") as Map<String, String>
}
