package landing

import android.content.Intent
import android.os.Looper
import app.tracking.LandingUseCase
import com.valtavik.template.presentation.LandingActivity
import com.valtavik.template.presentation.MainActivityV33
import loopback.FlagServer
import loopback.LobbyCmsServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LandingExperimentTest {

    // The launcher's region check resolves the region; the site config and the landing experiment
    // follow, and the experiment's "v3" opens the V3 shell in place of the launcher.
    @Test
    fun v3VariantOpensTheV3Shell() {
        LobbyCmsServer().use { backend ->
            FlagServer().use { flags ->
                backend.route("/site-config", """{"region":"us"}""")
                flags.variant(LandingUseCase.EXPERIMENT_FLAG_KEY, "v3")
                val activity = Robolectric.buildActivity(LandingActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
                activity.casinoConfig.preferences.preferences.edit()
                    .putString("debugFDBaseUrl", backend.url())
                    .putString("debugFlagServerUrl", flags.url())
                    .apply()
                val started = shadowOf(activity)
                while (started.nextStartedActivity != null) Unit

                activity.onRegionResolved("US")
                var next: Intent? = null
                val deadline = System.currentTimeMillis() + 5000
                while (next == null && System.currentTimeMillis() < deadline) {
                    Thread.sleep(10)
                    shadowOf(Looper.getMainLooper()).idle()
                    next = started.nextStartedActivity
                }

                assertEquals(MainActivityV33::class.java.name, next?.component?.className)
                assertTrue(activity.isFinishing)
            }
        }
    }
}
