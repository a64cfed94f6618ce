package app.identity.incode

import app.incode.flow.LaunchIncodeFlow
import app.incode.flow.OnboardingResultDispatcher
import async.Awaitable
import com.cylanix.core.libs.accountverification.incode.IncodeWrapperActivity
import com.telrofen.welcome_sdk.IncodeWelcome
import disposables.RemoveObserverLambda
import kotlinx.coroutines.runBlocking
import observers.ResultObserverLambda
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlin.jvm.internal.Ref

@RunWith(RobolectricTestRunner::class)
class IncodeWrapperFlowTest {

    /**
     * The plugin's launcher starts the wrapper, the wrapper hands token and API URL to the SDK's entry
     * with the result dispatcher as listener; the SDK's cancel reaches the plugin's callback as JSON and
     * closes the wrapper.
     */
    @Test
    fun userCancelInTheSdkReachesThePluginAndClosesTheWrapper() {
        val app = RuntimeEnvironment.getApplication()
        // The plugin's observer, registered as BridgeHandler kind 4 does.
        val callback = Awaitable()
        val removePluginObserver = Ref.ObjectRef<Any?>()
        OnboardingResultDispatcher.observers["plugin"] = ResultObserverLambda(null, 18, callback, removePluginObserver)
        removePluginObserver.element = RemoveObserverLambda("plugin", 4)

        LaunchIncodeFlow.instance(app, "onboarding-token", "http://127.0.0.1:1/")
        val wrapperIntent = shadowOf(app).nextStartedActivity
        assertEquals(IncodeWrapperActivity::class.java.name, wrapperIntent.component!!.className)
        val wrapper = Robolectric.buildActivity(IncodeWrapperActivity::class.java, wrapperIntent).create().get()

        val welcome = IncodeWelcome.getInstance()
        assertEquals("http://127.0.0.1:1/", welcome.apiUrl)
        assertEquals("onboarding-token", welcome.sessionConfig.externalToken)
        assertSame(OnboardingResultDispatcher, welcome.onboardingListener)

        welcome.onboardingListener.onUserCancelled()

        assertEquals("{\"failure\":{\"type\":\"USER_EXIT\",\"message\":\"User Exit\"}}", runBlocking { callback.await() })
        assertTrue(wrapper.isFinishing)
        assertTrue(OnboardingResultDispatcher.observers.isEmpty())
    }
}
