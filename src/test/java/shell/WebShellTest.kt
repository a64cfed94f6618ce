package shell

import android.content.Intent
import com.mohegan.casino.R
import com.valtavik.template.presentation.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The V2 web shell that the launcher opens: it loads the page it is handed, with its bridges on the page. */
@RunWith(RobolectricTestRunner::class)
class WebShellTest {

    @Test
    fun loadsTheHandedPageWithItsBridges() {
        val app = RuntimeEnvironment.getApplication()
        val page = app.getString(R.string.web_app_url) + "lobby"
        val intent = Intent(app, MainActivity::class.java).putExtra("argUrl", page)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).create().get()
        val webView = shadowOf(activity.casinoWebView!!)
        assertEquals(page, webView.lastLoadedUrl)
        listOf("Wrapper", "FD_AW_SBV2", "Android").forEach { assertNotNull(it, webView.getJavascriptInterface(it)) }
    }
}
