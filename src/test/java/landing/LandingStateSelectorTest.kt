package landing

import android.content.Intent
import android.content.pm.PackageInfo
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.casino.settings.CasinoSettingsStore
import app.cookies.CookieManager2
import com.mohegan.casino.R
import com.valtavik.template.presentation.LandingActivity
import com.valtavik.template.presentation.MainActivity
import loopback.FlagServer
import loopback.LobbyCmsServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWebView

/**
 * The launcher when the backend has no site config for the region: it shows the state selector, and a
 * tap on a state row goes on to the web shell.
 */
@RunWith(RobolectricTestRunner::class)
class LandingStateSelectorTest {

    @Test
    fun noSiteConfigShowsTheStatesAndATappedStateOpensTheWebShell() {
        LobbyCmsServer().use { backend ->
            FlagServer().use { flags ->
                val app = RuntimeEnvironment.getApplication()
                CasinoSettingsStore(app, CookieManager2()).preferences.preferences.edit()
                    .putBoolean("sharedPrefsClearedOnLaunch", true)
                    .putString("debugWebAppUrl", backend.url())
                    .putString("debugFDBaseUrl", backend.url())
                    .putString("debugFlagServerUrl", flags.url())
                    .apply()
                // A device with a WebView and location on.
                ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.android.webview" })
                shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)

                val activity = Robolectric.buildActivity(LandingActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
                val selector = activity.findViewById<View>(R.id.state_selector)
                val deadline = System.currentTimeMillis() + 10_000
                while (selector.visibility != View.VISIBLE && System.currentTimeMillis() < deadline) {
                    Thread.sleep(10)
                    shadowOf(Looper.getMainLooper()).idle()
                }
                assertEquals(View.VISIBLE, selector.visibility)
                assertNull(shadowOf(activity).nextStartedActivity)

                val states = selector.findViewById<RecyclerView>(R.id.state_selector_state_list)
                // The RecyclerView stand-in binds its rows when the adapter is set; a real one binds them at its
                // first layout, after the selector has set the rows' click listener.
                states.adapter!!.notifyDataSetChanged()
                val row = states.getChildAt(0)
                assertEquals("Connecticut", row.findViewById<TextView>(R.id.state_name).text.toString())
                row.performClick()
                shadowOf(Looper.getMainLooper()).idle()

                val next = shadowOf(activity).nextStartedActivity
                assertEquals(MainActivity::class.java.name, next.component?.className)
                assertEquals(backend.url(), next.getStringExtra("argUrl"))
            }
        }
    }
}
