package lobby

import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.widget.TextView
import app.casino.settings.CasinoSettingsStore
import app.cookies.CookieManager2
import app.lobby.LobbyFragment
import app.lobby4.LobbyClient
import app.lobby4.NavigationComponent
import com.valtavik.template.presentation.MainActivityV33
import holder.SingletonHolder
import loopback.LobbyCmsServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Set-up shared by the lobby job tests: CMS fixtures for the loopback stand-in and the app opened on it. */
object LobbyStandIn {

    fun game(id: String, name: String) = """{"id":"$id","uid":"$id","type":"game","data":{
        "display_name":[{"type":"h1","text":"$name"}],"ganid":3,"rgs_code_mobile":"rgs-$id",
        "logo":[{"image":{"url":"http://127.0.0.1/$id.png"}}]}}"""

    fun zone(uid: String, title: String, slice: String, games: List<String>, bannerType: String? = null) =
        """{"uid":"$uid","data":{"title":[{"type":"h2","text":"$title"}],"body":[{"slice_type":"$slice",
        "items":[${games.joinToString(",")}],"primary":{"banner_type":${bannerType?.let { "\"$it\"" }}}}]}}"""

    /** The rewards machine's zone on a lobby page: a dynamic banner with no games of its own. */
    val machineZone = zone("rm", "Daily Spins", "incentive_games_entry_point_zone", emptyList(), "dynamic")

    /**
     * The backend's answers for a signed-in player's rewards machine: the machine with these played days, at the
     * lobby data source's base URL (the lobby host), and the current time it is asked for after (a failed time
     * fetch skips the machine).
     */
    fun routeMachine(backend: LobbyCmsServer, playedDays: String) {
        backend.route("/", """{"collections":[],"currentDay":null,"playedDays":[$playedDays]}""")
        backend.route("/current-time/", """{"datetime":"2026-12-17T15:00:00-05:00","timezone":"America/New_York","error":null}""")
    }

    /** A CMS page (the lobby or a category) with these zones and a footer of one link. */
    fun page(vararg zones: String) = """{"regionInfo":{"currentRegion":{"status":"active"}},"pageConfig":{
        "content":{"data":{"zones":[${zones.joinToString(",")}]}},
        "product":{"data":{"theme_name":"classic","bonus_draw":"none",
          "top_navigation":{"data":{"name":[],"items":[]}},"bottom_bar":{"data":{"name":[],"items":[]}},
          "footer":{"type":"footer","data":{"body":[{"primary":{"category_title":"Help"},
            "items":[{"link_text":"Game rules","link_url":{"url":"https://help.casino.example/rules"}}]}]}}}}}}"""

    /**
     * The lobby client is one per process (SingletonHolder keeps the first one): each test builds it
     * again, so that it talks to this test's stand-in.
     */
    fun freshLobbyClient() {
        val holder = LobbyClient.CREATOR
        SingletonHolder::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(holder, null)
        val creator = Class.forName("app.lobby4.LobbyServiceCreator").getField("INSTANCE").get(null)
        SingletonHolder::class.java.getDeclaredField("creator").apply { isAccessible = true }.set(holder, creator)
    }

    /** The lobby graph as WebNavigator starts it, on [backend], for the state "nj". */
    fun lobbyGraph(backend: LobbyCmsServer): NavigationComponent {
        freshLobbyClient()
        val app = RuntimeEnvironment.getApplication()
        val credentials = object : CredentialsRepository { override fun getPlayerKey() = "" }
        return LobbyClient.CREATOR.getInstance(backend.url(), credentials, app.resources, "nj", app).service
    }

    /** V3 opened on [backend] (region "nj", logged out) with [prefs] set; its "homepage" is the lobby. */
    fun openHome(backend: LobbyCmsServer, prefs: Map<String, Any> = emptyMap()): Pair<MainActivityV33, LobbyFragment> {
        freshLobbyClient()
        val app = RuntimeEnvironment.getApplication()
        val settings = CasinoSettingsStore(app, CookieManager2()).preferences
        settings.setState("nj")
        settings.preferences.edit().putString("debugWebAppUrl", backend.url()).putString("debugFDBaseUrl", backend.url())
            .putString("debugAggregationDataUrl", backend.url() + "/api/aggregation-data/").apply()
        PreferenceManager.getDefaultSharedPreferences(app).edit().apply {
            prefs.forEach { (key, value) -> if (value is Boolean) putBoolean(key, value) else putString(key, value.toString()) }
        }.apply()
        val activity = Robolectric.buildActivity(MainActivityV33::class.java).setup().get()
        idle()
        return activity to activity.supportFragmentManager.findFragmentByTag("homepage") as LobbyFragment
    }

    /**
     * Signs in on [backend] as the casino web app leaves a session: its X-Auth-Token and (when
     * [loginToken] is given) X-Login-Token cookies on the casino host. Call after [openHome], whose
     * logged-out start clears the cookies.
     */
    fun signIn(backend: LobbyCmsServer, authToken: String, loginToken: String?) {
        CookieManager.getInstance().setCookie(backend.url(), "X-Auth-Token=$authToken")
        if (loginToken != null) CookieManager.getInstance().setCookie(backend.url(), "X-Login-Token=$loginToken")
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [condition] holds (the lobby loads on background threads). */
    fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        idle()
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for: $what" }
            Thread.sleep(20)
            idle()
        }
    }

    /** The texts of the visible text views under [view], in layout order. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
