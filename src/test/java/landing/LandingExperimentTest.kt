/*
 * Drives the launcher activity against two local servers, one answering the site-config route and
 * one serving a flag variant, and checks what the launcher does once a region is resolved.
 * openLauncher seeds both servers, builds the activity, writes the server URLs into its
 * preferences and drains the activities started during setup, so each test sees only what follows
 * onRegionResolved. Both tests then poll: they sleep briefly and idle the main looper until a
 * result appears or five seconds pass, because the network answers come back on other threads and
 * their callbacks run only when the looper is idled.
 */
package landing

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Looper
import app.tracking.LandingUseCase
import com.mohegan.casino.R
import com.valtavik.template.presentation.LandingActivity
import com.valtavik.template.presentation.MainActivityV33
import loopback.FlagServer
import loopback.LobbyCmsServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LandingExperimentTest {

    /** The launcher pointed at the loopback servers, its start-up screens drained. */
    private fun openLauncher(backend: LobbyCmsServer, flags: FlagServer): LandingActivity {
        backend.route("/site-config", """{"region":"us"}""")
        flags.variant(LandingUseCase.EXPERIMENT_FLAG_KEY, "v3")
        val activity = Robolectric.buildActivity(LandingActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        // The URLs are written after setup(), so only the requests made after onRegionResolved go
        // to the local servers; apply() updates the in-memory preferences at once, so those later
        // reads see the new values.
        activity.casinoConfig.preferences.preferences.edit()
            .putString("debugFDBaseUrl", backend.url())
            .putString("debugFlagServerUrl", flags.url())
            .apply()
        // Takes one started intent per pass until the queue is empty, so a later
        // nextStartedActivity read returns only what the launcher starts from here on.
        while (shadowOf(activity).nextStartedActivity != null) Unit
        return activity
    }

    // The launcher's region check resolves the region; the site config and the landing experiment
    // follow, and the experiment's "v3" opens the V3 shell in place of the launcher.
    @Test
    fun v3VariantOpensTheV3Shell() {
        LobbyCmsServer().use { backend ->
            FlagServer().use { flags ->
                val activity = openLauncher(backend, flags)
                val started = shadowOf(activity)

                // Resolving the region starts the site-config call and then the flag request; any
                // activity start they cause lands only once the loop below idles the looper.
                activity.onRegionResolved("US")
                var next: Intent? = null
                // Polls for up to five seconds: each pass sleeps 10 ms so background answers can
                // arrive, idles the main looper to run their callbacks, then reads the next
                // started intent. If nothing is started, next stays null.
                val deadline = System.currentTimeMillis() + 5000
                while (next == null && System.currentTimeMillis() < deadline) {
                    Thread.sleep(10)
                    shadowOf(Looper.getMainLooper()).idle()
                    next = started.nextStartedActivity
                }

                // A timeout leaves next null, and the safe calls turn that into a null class name,
                // so this assertion fails instead of throwing.
                assertEquals(MainActivityV33::class.java.name, next?.component?.className)
                assertTrue(activity.isFinishing)
            }
        }
    }

    // The flag context the launcher builds for the resolved region (device, client id, site, app
    // version) goes with the experiment's flag request.
    @Test
    fun flagRequestCarriesTheLaunchersFlagContext() {
        LobbyCmsServer().use { backend ->
            FlagServer().use { flags ->
                val activity = openLauncher(backend, flags)

                activity.onRegionResolved("US")
                val deadline = System.currentTimeMillis() + 5000
                // Waits until the flag server has recorded at least one query string, failing with
                // "no flag request" once five seconds have passed.
                while (flags.queries().isEmpty()) {
                    check(System.currentTimeMillis() < deadline) { "no flag request" }
                    Thread.sleep(10)
                    shadowOf(Looper.getMainLooper()).idle()
                }

                // A scheme and host are prepended only so Uri can parse the recorded query string;
                // the context parameter holds a JSON object, and !! fails the test if it is
                // missing.
                val context = JSONObject(Uri.parse("http://flags/?" + flags.queries().first()).getQueryParameter("context")!!)
                assertEquals("US", context.getString("user_id"))
                assertEquals(Build.MODEL, context.getString("device_model"))
                val properties = context.getJSONObject("user_properties")
                assertEquals(activity.getString(R.string.client_id_api), properties.getString("client_id"))
                // The site property is only the host part of the configured casino host URL,
                // without scheme or path.
                assertEquals(Uri.parse(activity.casinoConfig.getCasinoHost()).host, properties.getString("site"))
            }
        }
    }
}
