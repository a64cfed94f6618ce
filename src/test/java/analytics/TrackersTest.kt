/*
 * Uses the analytics tracker that CasinoApp builds at start and sends the same deposit event
 * twice, once aimed at Firebase and once at Braze. The Firebase, Braze and AppsFlyer instances are
 * shared, so the Firebase count is recorded first and the Braze and AppsFlyer lists are cleared.
 * The checks show each provider receives only the event aimed at it. AppsFlyer receives nothing.
 */
package analytics

import app.analytics3.AnalyticsProvider
import com.appsflyer.AppsFlyerLib
import com.braze.Braze
import com.google.firebase.analytics.FirebaseAnalytics
import com.valtavik.template.CasinoApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TrackersTest {

    @Test
    fun eachTrackerLogsOnlyEventsSentToItsType() {
        val context = RuntimeEnvironment.getApplication()
        val firebase = FirebaseAnalytics.getInstance(context)
        val firebaseBefore = firebase.loggedEvents.size
        val braze = Braze.getInstance(context).apply { customEvents.clear() }
        val appsFlyer = AppsFlyerLib.getInstance().apply { loggedEvents.clear() }
        // The app's trackers as its start made them (AppModule's analytics tracker, kind 2).
        val tracker = (context as CasinoApp).analyticsDataProvider

        tracker.trackEventFor("af_deposit", mapOf("gaEventAction" to "deposit success"), AnalyticsProvider.Firebase)
        tracker.trackEventFor("af_deposit", mapOf("gaEventAction" to "deposit success"), AnalyticsProvider.Braze)

        val firebaseEvents = firebase.loggedEvents.drop(firebaseBefore)
        // Firebase gets the event renamed from the gaEventAction value, with the space made an
        // underscore, not the af_deposit name.
        assertEquals(listOf("deposit_success"), firebaseEvents.map { it.name })
        assertEquals("RiverPoint", firebaseEvents[0].params.getString("brand"))
        // Braze keeps the event name as passed.
        assertEquals(listOf("af_deposit"), braze.customEvents.map { it.name })
        assertTrue(appsFlyer.loggedEvents.isEmpty())
    }
}
