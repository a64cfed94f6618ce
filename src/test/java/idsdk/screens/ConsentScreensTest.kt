package idsdk.screens

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseConsent
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.modules.IntroChecks
import com.telrofen.welcome_sdk.results.AcceptVideoSelfieResult
import com.telrofen.welcome_sdk.results.MachineLearningConsentResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.intro.IntroActivity
import com.telrofen.welcome_sdk.ui.ml_consent.MachineLearningConsentActivity
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.IOException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The consent screens, opened after the SDK's start: each one's accept reaches the module's result bus. */
@RunWith(RobolectricTestRunner::class)
class ConsentScreensTest {

    /** The consent calls' server side: gives the machine-learning consent, keeps what was signed and answers [signAnswer]. */
    private class ConsentServer : IncodeWelcomeRepository(null, null) {
        val signed = mutableListOf<Pair<Boolean, String?>>()
        var signAnswer: Observable<ResponseSuccess> = Observable.just(ResponseSuccess(true))
        var consentAnswer: Observable<ResponseConsent> =
            Observable.just(ResponseConsent("consent-7", "Data use", "We use your data to improve checks.", "US", "ML"))
        override fun fetchConsent(consentId: String, consentType: String, consentVariant: String): Observable<ResponseConsent> =
            consentAnswer

        override fun addConsent(withUserImage: Boolean, placeHolderId: String?): Observable<ResponseSuccess> {
            signed += withUserImage to placeHolderId
            return signAnswer
        }
    }

    private val server = ConsentServer()

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        SdkScreenSetup.start(server)
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        SdkScreenSetup.reset()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // Continue stays off until every intro check is ticked; then it ends the intro with success.
    @Test
    fun introContinuesOnceEveryCheckIsTicked() {
        val published = IncodeWelcome.getInstance().introBus.test()
        // The screen reads its checks under its extra's hidden name, whose encoded text is empty in this tree.
        val intent = Intent().putExtra("", arrayListOf(IntroChecks(R.string.onboard_sdk_user_consent_title),
            IntroChecks(R.string.onboard_sdk_user_consent_description)))
        val activity = Robolectric.buildActivity(IntroActivity::class.java, intent).setup().get()
        val continueButton = activity.findViewById<TextView>(R.id.btnContinue)
        val checks = activity.findViewById<RecyclerView>(R.id.rvIntroModulesItems)

        assertEquals(2, checks.childCount)
        assertFalse(continueButton.isEnabled)
        (checks.getChildAt(0) as CheckBox).performClick()
        assertFalse(continueButton.isEnabled)
        (checks.getChildAt(1) as CheckBox).performClick()
        assertTrue(continueButton.isEnabled)

        continueButton.performClick()
        idle()
        assertEquals(listOf<Any>(ResultCode.SUCCESS), published.values())
        assertTrue(activity.isFinishing)
    }

    // The screen shows the server's consent; signing and continuing stores it under its id and ends with success.
    @Test
    fun machineLearningConsentIsShownSignedAndPublished() {
        val published = IncodeWelcome.getInstance().machineLearningConsentBus.test()
        val activity = Robolectric.buildActivity(MachineLearningConsentActivity::class.java).setup().get()
        idle()
        assertEquals("Data use", activity.findViewById<TextView>(R.id.textViewTitle).text.toString())

        activity.findViewById<CheckBox>(R.id.checkBoxSign).isChecked = true
        activity.findViewById<TextView>(R.id.btnContinue).performClick()
        idle()

        assertEquals(listOf(true to "consent-7"), server.signed)
        val result = published.values().single() as MachineLearningConsentResult
        assertEquals(ResultCode.SUCCESS, result.resultCode)
        assertTrue(result.isSuccess)
    }

    // A consent the server fails to store ends the module with an error that carries the failure.
    @Test
    fun machineLearningConsentTheServerFailsToStoreEndsWithItsError() {
        val failure = IOException("offline")
        server.signAnswer = Observable.error(failure)
        val published = IncodeWelcome.getInstance().machineLearningConsentBus.test()
        val activity = Robolectric.buildActivity(MachineLearningConsentActivity::class.java).setup().get()
        idle()

        activity.findViewById<TextView>(R.id.btnContinue).performClick()
        idle()

        assertEquals(listOf(false to "consent-7"), server.signed)
        val result = published.values().single() as MachineLearningConsentResult
        assertEquals(ResultCode.ERROR, result.resultCode)
        assertSame(failure, result.error)
    }

    // A consent the server fails to give ends the module with an error that carries the failure.
    @Test
    fun machineLearningConsentTheServerFailsToGiveEndsWithItsError() {
        val failure = IOException("offline")
        server.consentAnswer = Observable.error(failure)
        val published = IncodeWelcome.getInstance().machineLearningConsentBus.test()
        Robolectric.buildActivity(MachineLearningConsentActivity::class.java).setup()
        idle()

        val result = published.values().single() as MachineLearningConsentResult
        assertEquals(ResultCode.ERROR, result.resultCode)
        assertSame(failure, result.error)
    }

    // Accepting the recorded video selfie ends its module with success and closes the screen.
    @Test
    fun acceptingTheVideoSelfiePublishesSuccess() {
        val published = IncodeWelcome.getInstance().acceptVideoSelfieBus.test()
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName("com.telrofen.welcome_sdk.ui.accept_video_selfie.AcceptVideoSelfieActivity") as Class<out Activity>
        val activity = Robolectric.buildActivity(screen).setup().get()

        activity.findViewById<TextView>(R.id.btnAccept).performClick()

        assertEquals(ResultCode.SUCCESS, (published.values().single() as AcceptVideoSelfieResult).resultCode)
        assertTrue(activity.isFinishing)
    }
}
