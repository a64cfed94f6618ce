package com.valtavik.template.presentation

import android.content.Intent
import android.net.Uri
import com.mohegan.casino.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeepLinkActivityTest {

    // The referral link opens the web shell V2 with that link as its URL, and the deep-link screen closes.
    @Test
    fun referLinkOpensMainActivityWithTheLink() {
        val app = RuntimeEnvironment.getApplication()
        val url = app.getString(R.string.refer_url)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).setClass(app, DeepLinkActivity::class.java)

        val activity = Robolectric.buildActivity(DeepLinkActivity::class.java, intent).create().get()

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertEquals(url, next.getStringExtra("argUrl"))
        assertTrue(activity.isFinishing)
    }

    // Any other link (here not a Trustly callback either) is only logged: nothing opens, and the screen still closes.
    @Test
    fun otherLinkOpensNothingAndFinishes() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://casino.example/promotions"))
            .setClass(app, DeepLinkActivity::class.java)

        val activity = Robolectric.buildActivity(DeepLinkActivity::class.java, intent).create().get()

        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(activity.isFinishing)
    }
}
