package app.identity.incode

import android.os.Looper
import android.widget.CheckBox
import android.widget.TextView
import app.lorlario.LorlaRioPage
import app.incode.flow.OnboardingResultDispatcher
import app.incode.flow.SuccessResult
import com.cylanix.core.libs.accountverification.incode.IncodeWrapperActivity
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.SessionConfig
import com.telrofen.welcome_sdk.data.FlowType
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseConsent
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.data.remote.beans.ResponseWorkflowNode
import com.telrofen.welcome_sdk.ui.ml_consent.MachineLearningConsentActivity
import idsdk.screens.SdkScreenSetup
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IncodeWrapperFlowTest {

    /** The identity API's side of a session: [start] answers the session start; the workflow is one module, then its end. */
    private class Server(private val start: Observable<Any>) : IncodeWelcomeRepository(null, null) {
        override fun persistSessionConfig(sessionConfig: SessionConfig) {}
        override fun resumeOnboarding(): Observable<*> = start
        override fun getWorkflowRootNode(): Observable<ResponseWorkflowNode> = Observable.just(ResponseWorkflowNode("ML_CONSENT", null))
        override fun processWorkflowNode(): Observable<ResponseWorkflowNode> = Observable.just(ResponseWorkflowNode("", null))
        override fun fetchConsent(consentId: String, consentType: String, consentVariant: String): Observable<ResponseConsent> =
            Observable.just(ResponseConsent("consent-7", "Data use", "We use your data.", "US", "ML"))
        override fun addConsent(withUserImage: Boolean, placeHolderId: String?): Observable<ResponseSuccess> =
            Observable.just(ResponseSuccess(true))
    }

    private val page = LorlaRioPage()

    private fun openWrapper(): org.robolectric.android.controller.ActivityController<IncodeWrapperActivity> {
        page.post("incode-idscan", """{"token":"onboarding-token","apiUrl":"http://127.0.0.1:1/"}""")
        val wrapperIntent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(IncodeWrapperActivity::class.java.name, wrapperIntent.component!!.className)
        return Robolectric.buildActivity(IncodeWrapperActivity::class.java, wrapperIntent).create()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        SdkScreenSetup.reset()
        IncodeWelcome.getInstance().flowType = FlowType.FLOW
    }

    /**
     * A page's `incode-idscan` request starts the wrapper, which hands token and API URL to the SDK's
     * entry; building the SDK's graph meets hidden code, and that failure settles the page's promise
     * and closes the wrapper.
     */
    @Test
    fun theGraphsHiddenCodeFailsTheStartAndSettlesThePage() {
        val wrapper = openWrapper().get()

        val welcome = IncodeWelcome.getInstance()
        assertEquals("http://127.0.0.1:1/", welcome.apiUrl)
        assertEquals("onboarding-token", welcome.sessionConfig.externalToken)
        assertTrue(page.lastScript()!!.contains("UNKNOWN_ERROR"))
        assertTrue(wrapper.isFinishing)
        assertTrue(OnboardingResultDispatcher.observers.isEmpty())
    }

    /** Leaving the wrapper (back) while the session is still starting settles the page's promise as cancelled. */
    @Test
    fun leavingTheWrapperBeforeAResultSettlesThePageAsCancelled() {
        SdkScreenSetup.useRepository(Server(Observable.never()))
        val wrapper = openWrapper()

        wrapper.get().onBackPressed()
        wrapper.destroy()

        assertEquals(page.resolved("{\"failure\":{\"type\":\"USER_EXIT\",\"message\":\"User Exit\"}}"), page.lastScript())
        assertTrue(OnboardingResultDispatcher.observers.isEmpty())
    }

    /**
     * With the graph in place, the session starts, the workflow's root node opens its module's screen
     * (machine-learning consent) through the screen's own start, and that module's end, with the
     * workflow's end as the next node, settles the page's promise with success.
     */
    @Test
    fun theWorkflowOpensItsFirstScreenAndItsEndSettlesThePageWithSuccess() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        SdkScreenSetup.useRepository(Server(Observable.just(ResponseOnboardingStart("token-1", "interview-1", null,
            25, 25, 3, 3, false, FlowType.WORKFLOW, false, null))))
        val wrapper = openWrapper().get()
        idle()

        val screenIntent = shadowOf(wrapper).nextStartedActivity
        assertEquals(MachineLearningConsentActivity::class.java.name, screenIntent.component!!.className)
        val screen = Robolectric.buildActivity(MachineLearningConsentActivity::class.java, screenIntent).setup().get()
        idle()
        screen.findViewById<CheckBox>(R.id.checkBoxSign).isChecked = true
        screen.findViewById<TextView>(R.id.btnContinue).performClick()
        idle()

        assertEquals(page.resolved(SuccessResult.toJsonString()), page.lastScript())
        assertTrue(wrapper.isFinishing)
    }
}
