package app.push

import android.app.Application
import android.content.Intent
import app.bridge2.ProviderHolder
import com.braze.Braze
import com.braze.enums.BrazePushEventType
import com.braze.events.BrazePushEvent
import com.braze.models.inappmessage.IInAppMessage
import com.braze.models.inappmessage.MessageButton
import com.braze.models.push.BrazeNotificationPayload
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.valtavik.template.presentation.GamePlayActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import com.mohegan.casino.R
import com.valtavik.template.CasinoApp
import com.valtavik.template.presentation.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BrazeEventSubscriberTest {

    // Opening a push with a deep link (V3 off) starts the web shell V2 on that link in a fresh task:
    // the push reaches the subscriber that CasinoApp registers at the start.
    @Test
    fun openedPushRoutesToItsDeepLink() {
        val app = RuntimeEnvironment.getApplication()
        val link = "https://casino.example/promotions/spring"

        Braze.getInstance(app).publishPushEvent(
            BrazePushEvent(BrazePushEventType.NOTIFICATION_OPENED, BrazeNotificationPayload(link))
        )

        val next = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertEquals(link, next.getStringExtra("argUrl"))
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, next.flags)
    }

    // A push opened without a deep link (V3 off) opens the web shell V2 on the configured web app URL.
    @Test
    fun openedRegularPushOpensTheWebApp() {
        val app = RuntimeEnvironment.getApplication()
        val holder = CasinoApp.appComponent.providerHolder.get() as ProviderHolder

        BrazeEventSubscriber<ProviderHolder, Application>(3, holder, app).trigger(
            BrazePushEvent(BrazePushEventType.NOTIFICATION_OPENED, BrazeNotificationPayload(null))
        )

        val next = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertEquals(app.getString(R.string.web_app_url), next.getStringExtra("argUrl"))
    }

    // The push receiver: an opened notification's broadcast opens the web shell V2 on its uri.
    @Test
    fun openedNotificationBroadcastOpensItsUri() {
        val app = RuntimeEnvironment.getApplication()
        app.sendBroadcast(Intent(app.packageName + ".intent.APPBOY_NOTIFICATION_OPENED").setPackage(app.packageName)
            .putExtra("uri", "https://casino.example/promotions/spring"))
        shadowOf(android.os.Looper.getMainLooper()).idle()

        val next = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertEquals("https://casino.example/promotions/spring", next.getStringExtra("argUrl"))
    }

    // A push that is only received (not opened) starts nothing.
    @Test
    fun receivedPushStartsNothing() {
        val app = RuntimeEnvironment.getApplication()
        val holder = CasinoApp.appComponent.providerHolder.get() as ProviderHolder

        BrazeEventSubscriber<ProviderHolder, Application>(3, holder, app).trigger(
            BrazePushEvent(BrazePushEventType.NOTIFICATION_RECEIVED, BrazeNotificationPayload("https://casino.example/x"))
        )

        assertNull(shadowOf(app).nextStartedActivity)
    }

    // An in-app message shown on the resumed web shell: its button's game link goes to the listener that
    // CasinoApp registers, which opens the game screen for its result and hides the message.
    @Test
    fun inAppMessageGameButtonOpensTheGame() {
        val app = RuntimeEnvironment.getApplication()
        val shell = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)
            .putExtra("argUrl", app.getString(R.string.web_app_url))).setup().get()
        val message = object : IInAppMessage {
            override fun getAnimateOut() = animate
            override fun setAnimateOut(animateOut: Boolean) { animate = animateOut }
            var animate = true
        }
        val game = "https://launcher.casino.example/?gameName=reels"

        val handled = BrazeInAppMessageManager.getInstance().inAppMessageManagerListener
            .onInAppMessageButtonClicked(message, MessageButton(android.net.Uri.parse(game)))

        assertTrue(handled)
        val started = shadowOf(shell).nextStartedActivityForResult
        assertEquals(GamePlayActivity::class.java.name, started.intent.component?.className)
        assertEquals(game, started.intent.getStringExtra("argGameUrl"))
        assertEquals(1001, started.requestCode)
        assertTrue(BrazeInAppMessageManager.getInstance().messageHidden)
    }
}
