/*
 * Drives a full cold start. Settings written before launch point the web app, its API base and the
 * flag server at two loopback servers opened for this test. The launcher is found in the manifest
 * rather than named, and the main looper is pumped with real time until that activity starts
 * another one. The test then checks the region cookie made from the site-config answer. Finally it
 * builds MainActivity from the captured intent to read the page its web view loads.
 */
package com.valtavik.template

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.widget.TextView
import app.casino.settings.CasinoSettingsStore
import app.cookies.CookieManager2
import com.valtavik.template.presentation.MainActivity
import loopback.FlagServer
import loopback.LobbyCmsServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWebView

/**
 * The program's start under Robolectric (README: "Start the app"): CasinoApp from the manifest, then
 * the launcher intent against the loopback casino backend (site config) and flag server, with location
 * on; prints the activity shown, the texts on its screen, the main screen it opens and the page that loads.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun startsTheAppAndItsLauncherThenTheMainScreen() {
        val app = RuntimeEnvironment.getApplication()
        // The application Robolectric created from the manifest must be the very object
        // CasinoApp.instance holds.
        assertSame(app, CasinoApp.instance)
        println("START application: ${app.javaClass.name}")

        // use closes both servers even when an assertion inside fails.
        LobbyCmsServer().use { backend ->
            FlagServer().use { flags ->
                backend.route("/site-config", """{"region":"us"}""")
                // apply() updates the in-memory preferences at once, so the launcher built below
                // already reads these values.
                CasinoSettingsStore(app, CookieManager2()).preferences.preferences.edit()
                    .putBoolean("sharedPrefsClearedOnLaunch", true)
                    .putString("debugWebAppUrl", backend.url())
                    .putString("debugFDBaseUrl", backend.url())
                    .putString("debugFlagServerUrl", flags.url())
                    .apply()
                // A device with a WebView and location on.
                ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.android.webview" })
                // With GPS enabled, the launcher's location checks see location as on.
                shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)

                val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
                // single() throws unless the manifest declares exactly one launcher activity for
                // this package.
                val launcher = app.packageManager.queryIntentActivities(launch, 0).single().activityInfo
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(launcher.name) as Class<out Activity>
                // setClassName makes the intent explicit. setup() takes the activity through
                // create, start and resume, and makes it visible.
                val activity = Robolectric.buildActivity(type, launch.setClassName(app, launcher.name)).setup().get()
                println("START shown: ${activity.javaClass.name}")
                texts(activity.window.decorView).forEach { println("START text: $it") }

                // The region and site-config checks run on the backend's answers; the launcher then opens the main screen.
                val deadline = System.currentTimeMillis() + 10_000
                // The checks answer over real sockets off the main thread, so virtual time alone
                // cannot finish them. Each pass sleeps 10 ms, runs the main-looper tasks posted
                // meanwhile, and checks for a started activity, for up to 10 s.
                var next: Intent? = null
                while (next == null && System.currentTimeMillis() < deadline) {
                    Thread.sleep(10)
                    shadowOf(Looper.getMainLooper()).idle()
                    next = shadowOf(activity).nextStartedActivity
                }
                // "none" means the deadline passed with no activity started; the next assertion
                // then fails.
                println("START next: ${next?.component?.className ?: "none"}")
                assertEquals(MainActivity::class.java.name, next?.component?.className)
                // The main screen must receive the backend's URL as argUrl; the line above has
                // already asserted that next is not null.
                assertEquals(backend.url(), next!!.getStringExtra("argUrl"))
                // The site-config answer's region "us" must end up as an X-Region cookie for the
                // backend.
                assertTrue(CookieManager.getInstance().getCookie(backend.url()).contains("X-Region=us"))

                val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
                val page = main.casinoWebView!!.currentUrl
                println("START main screen: ${main.javaClass.name} loads $page")
                assertEquals(backend.url(), page)
            }
        }
    }

    /**
     * Collects, depth first, the non-blank texts of visible TextViews. A hidden ViewGroup drops
     * its whole subtree. Buttons and EditTexts are TextViews, so their texts count too.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
