package app.account

import app.biometric.SaveStatus
import app.lorlario.LorlaRioPage
import biometrics.PromiseResolver
import kotlinx.coroutines.CompletableDeferred
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BiometricsPromiseTest {

    @Test
    fun writeStatusResolvesThePluginPromiseWithItsValue() {
        val promise = CompletableDeferred<String>()
        PromiseResolver(SaveStatus.FAILURE, 2)(promise)
        assertEquals("FAILURE", promise.getCompleted())
    }

    // A page's account-biometrics call reaches the plugin that the app's start registered; on a host
    // without biometric hardware its availability answer says so.
    @Test
    fun aPagesAvailabilityCallIsAnsweredByTheRegisteredPlugin() {
        val page = LorlaRioPage()
        page.post("account-biometrics", """{"namespace":"ns"}""", "getAvailability")
        var script = page.lastScript()
        val deadline = System.currentTimeMillis() + 5_000
        while (script?.contains("biometrics") != true && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            script = page.lastScript()
        }
        assertTrue(script, script!!.startsWith("lorlaRio.private.resolvePromise('p1', true,"))
        assertTrue(script, script.contains("NOT_SUPPORTED"))
    }

    // The Prove plugin that the app's start registered offers a page its prove-prefill call.
    @Test
    fun aPageIsOfferedTheRegisteredProvePrefill() {
        val capabilities = LorlaRioPage().capabilities()
        assertTrue(capabilities, capabilities.contains("\"topic\": \"prove-prefill\", \"methods\": [\"get\"]"))
    }
}
