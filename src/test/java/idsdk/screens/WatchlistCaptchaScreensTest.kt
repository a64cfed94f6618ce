/*
 * Starts the SDK through SdkScreenSetup with a scripted repository and an onboarding listener,
 * then drives two activities under Robolectric. The watchlist result is read from
 * customWatchlistBus, while the captcha result is caught through the listener's
 * onCaptchaCollected, so each test looks in a different place. The io scheduler runs inline and
 * idle() drains the main looper after each action, so server replies are handled before the
 * checks.
 */
package idsdk.screens

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.ui.otp.OtpTextView
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.results.CaptchaResult
import com.telrofen.welcome_sdk.results.CustomWatchlistResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.captcha.CaptchaActivity
import com.telrofen.welcome_sdk.ui.custom_watchlist.CustomWatchlistActivity
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The custom watchlist and captcha screens, opened after the SDK's start: their server check decides the step. */
@RunWith(RobolectricTestRunner::class)
class WatchlistCaptchaScreensTest {

    /** The server side: the watchlist check passes; the interview code is "7KQ2" and only it matches. */
    private class CheckServer : IncodeWelcomeRepository(null, null) {
        /**
         * Counts processCustomWatchlist calls so the test can check that opening the screen runs
         * the check exactly once.
         */
        var watchlistChecks = 0
        val typedCodes = mutableListOf<String>()

        override fun processCustomWatchlist(): Observable<ResponseSuccess> {
            watchlistChecks++
            return Observable.just(ResponseSuccess(true))
        }

        override fun getInterviewCode(): String = "7KQ2"

        override fun verifyInterviewCode(str: String): Observable<ResponseSuccess> {
            typedCodes += str
            // Every submitted code is recorded; only an exact, case-sensitive match with "7KQ2"
            // passes.
            return Observable.just(ResponseSuccess(str == "7KQ2"))
        }
    }

    private val server = CheckServer()
    /**
     * Filled by onCaptchaCollected; it stays empty until a captcha is accepted.
     */
    private val captchas = mutableListOf<CaptchaResult>()

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        SdkScreenSetup.start(server, object : IncodeWelcome.OnboardingListener() {
            override fun onCaptchaCollected(result: CaptchaResult) {
                captchas += result
            }
        })
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        SdkScreenSetup.reset()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // Opening the screen runs the server's check; its passing result goes out on customWatchlistBus and the screen closes.
    @Test
    fun customWatchlistCheckRunsOnOpenAndEndsWithItsResult() {
        val published = IncodeWelcome.getInstance().customWatchlistBus.test()
        val activity = Robolectric.buildActivity(CustomWatchlistActivity::class.java).setup().get()
        idle()

        assertEquals(1, server.watchlistChecks)
        val result = published.values().single() as CustomWatchlistResult
        // Comparing both fields as one list reports them together if either differs.
        assertEquals(listOf<Any>(ResultCode.SUCCESS, true), listOf(result.resultCode, result.isSuccess))
        assertTrue(activity.isFinishing)
    }

    // A wrong code shows the error and the screen stays; the shown code, typed and submitted, ends the step with success.
    @Test
    fun captchaShowsTheCodeAndTheTypedCodeIsCheckedByTheServer() {
        val activity = Robolectric.buildActivity(CaptchaActivity::class.java).setup().get()
        // The code is taken from the screen. The later check on typedCodes shows it equals the
        // value getInterviewCode() returns.
        val code = activity.findViewById<TextView>(R.id.txtCaptcha).text.toString()
        val entry = activity.findViewById<OtpTextView>(R.id.otpCaptcha).otpEditText

        // Differs from the expected code only in its last character, so the server check fails.
        entry.setText("7KQ3")
        activity.findViewById<View>(R.id.btnSubmit).performClick()
        idle()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.txtError).visibility)
        assertTrue(captchas.isEmpty() && !activity.isFinishing)

        entry.setText(code)
        activity.findViewById<View>(R.id.btnSubmit).performClick()
        idle()
        // The wrong code also reached the server, so the comparison is made there, not in the
        // screen.
        assertEquals(listOf("7KQ3", "7KQ2"), server.typedCodes)
        assertEquals(ResultCode.SUCCESS, captchas.single().resultCode)
        assertTrue(activity.isFinishing)
    }
}
