/*
 * Sets up the debug settings activity, turns on the force-V3 switch, types a base URL and presses
 * apply. It then reads the results back through a fresh settings store over the same application:
 * the URL as the web app URL, forceV3 as a stored boolean, and LandingActivity as the next started
 * activity.
 */
package shell

import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import app.casino.settings.CasinoSettingsStore
import app.cookies.CookieManager2
import com.mohegan.casino.R
import com.valtavik.template.presentation.DebugConfigActivity
import com.valtavik.template.presentation.LandingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The debug settings screen: switches and URLs are written to the settings, and apply restarts the launcher. */
@RunWith(RobolectricTestRunner::class)
class DebugConfigTest {

    @Test
    fun applyWritesTheSettingsAndRestartsTheLauncher() {
        val activity = Robolectric.buildActivity(DebugConfigActivity::class.java).setup().get()
        activity.findViewById<SwitchCompat>(R.id.switch_debug_force_v3).isChecked = true
        activity.findViewById<TextView>(R.id.edt_debug_app_base_url).text = "https://debug.casino.example/"
        activity.findViewById<TextView>(R.id.btn_apply_debug_changes).performClick()

        // A new store reads the same preferences, so it sees what apply wrote without holding any
        // reference to the activity.
        val settings = CasinoSettingsStore(RuntimeEnvironment.getApplication(), CookieManager2())
        assertEquals("https://debug.casino.example/", settings.getWebAppUrl())
        // The default here is false, so the check fails if the key was never written.
        assertEquals(true, settings.preferences.preferences.getBoolean("forceV3", false))
        assertEquals(LandingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
