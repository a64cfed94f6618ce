package app.identity.incode

import app.lorlario.LorlaRioPage
import app.incode.flow.OnboardingResultDispatcher
import com.cylanix.core.libs.accountverification.incode.IncodeWrapperActivity
import com.telrofen.welcome_sdk.IncodeWelcome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IncodeWrapperFlowTest {

    /**
     * A page's `incode-idscan` request reaches the plugin the app registered at its start; the
     * plugin starts the wrapper, which hands token and API URL to the SDK's entry with the result
     * dispatcher as listener; the SDK's cancel resolves the page's promise as JSON and closes the
     * wrapper.
     */
    @Test
    fun userCancelInTheSdkReachesThePageAndClosesTheWrapper() {
        val app = RuntimeEnvironment.getApplication()
        val page = LorlaRioPage()
        page.post("incode-idscan", """{"token":"onboarding-token","apiUrl":"http://127.0.0.1:1/"}""")
        val wrapperIntent = shadowOf(app).nextStartedActivity
        assertEquals(IncodeWrapperActivity::class.java.name, wrapperIntent.component!!.className)
        val wrapper = Robolectric.buildActivity(IncodeWrapperActivity::class.java, wrapperIntent).create().get()

        val welcome = IncodeWelcome.getInstance()
        assertEquals("http://127.0.0.1:1/", welcome.apiUrl)
        assertEquals("onboarding-token", welcome.sessionConfig.externalToken)
        assertSame(OnboardingResultDispatcher, welcome.onboardingListener)

        welcome.onboardingListener.onUserCancelled()

        assertEquals(page.resolved("{\"failure\":{\"type\":\"USER_EXIT\",\"message\":\"User Exit\"}}"), page.lastScript())
        assertTrue(wrapper.isFinishing)
        assertTrue(OnboardingResultDispatcher.observers.isEmpty())
    }
}
