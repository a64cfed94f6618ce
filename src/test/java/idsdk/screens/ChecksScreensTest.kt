/*
 * Drives the global watchlist and EKYB screens under Robolectric against a fake repository that
 * records each submitted form and returns canned answers. setUp routes RxJava's io scheduler to
 * trampoline and hands the fake to SdkScreenSetup.start. tearDown resets both, so each test starts
 * from the fake's defaults. Each test fills the form items and clicks confirm. It then drains the
 * main looper with idle so main-thread callbacks run, and checks the recorded form and the
 * visibility of the form, processing and result groups.
 */
package idsdk.screens

import android.os.Looper
import android.view.View
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEKYB
import com.telrofen.welcome_sdk.results.GlobalWatchlistResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.ekyb.EKYBActivity
import com.telrofen.welcome_sdk.ui.ekyb.EKYBForm
import com.telrofen.welcome_sdk.ui.global_watchlist.GlobalWatchlistActivity
import com.telrofen.welcome_sdk.ui.global_watchlist.GlobalWatchlistModel
import com.telrofen.welcome_sdk.views.IncodeFormItem
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.IOException
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The check screens, opened after the SDK's start: the typed data goes to the server's check and its outcome shows. */
@RunWith(RobolectricTestRunner::class)
class ChecksScreensTest {

    /** The check calls' server side: keeps what it was sent; the watchlist passes, the EKYB checks answer [ekybAnswer]. */
    private class CheckServer : IncodeWelcomeRepository(null, null) {
        /**
         * Holds each model passed to addGlobalWatchlistData in call order. Tests read it with
         * single(), which also fails if confirm sent no form or more than one.
         */
        val watchlistForms = mutableListOf<GlobalWatchlistModel>()
        val businessForms = mutableListOf<EKYBForm>()
        /**
         * By default this emits one ResponseEKYB with an empty list. processEKYBChecks returns
         * whatever this holds when it is called, so a test must replace it before clicking
         * confirm.
         */
        var ekybAnswer: Observable<ResponseEKYB> = Observable.just(ResponseEKYB(emptyList()))

        override fun addGlobalWatchlistData(model: GlobalWatchlistModel): Single<ResponseBody> {
            watchlistForms += model
            // Answers with a fixed "{}" body and a null media type. The first test expects this
            // reply to end the module with SUCCESS.
            return Single.just("{}".toResponseBody(null))
        }

        override fun processEKYBChecks(ekybForm: EKYBForm): Observable<ResponseEKYB> {
            businessForms += ekybForm
            return ekybAnswer
        }
    }

    /**
     * JUnit makes a new test instance per method, so each test gets its own server with empty
     * lists.
     */
    private val server = CheckServer()

    @Before
    fun setUp() {
        // Work scheduled on Schedulers.io() runs at once on the calling thread. The fake's answer
        // therefore arrives during performClick, while anything posted to the main thread still
        // waits for idle().
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        SdkScreenSetup.start(server)
    }

    @After
    fun tearDown() {
        // Clears the scheduler hook so later test classes get the real io scheduler.
        RxJavaPlugins.reset()
        SdkScreenSetup.reset()
    }

    /**
     * Runs every task queued on Robolectric's main looper that is due.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // Confirm sends the typed person (birth year from the date) and shows the positive result; the module ends with success.
    @Test
    fun globalWatchlistFormIsCheckedAndEndsWithSuccess() {
        // Subscribes before the activity exists so the result published when the module ends is
        // captured.
        val published = IncodeWelcome.getInstance().globalWatchlistBus.test()
        val activity = Robolectric.buildActivity(GlobalWatchlistActivity::class.java).setup().get()
        activity.findViewById<IncodeFormItem>(R.id.etFirstName).setText("Ana")
        activity.findViewById<IncodeFormItem>(R.id.etSurname).setText("Lopez")
        // Typed as a full date. The assertion below expects birthYear 1990, the year part of
        // "1990-05-01".
        activity.findViewById<IncodeFormItem>(R.id.dpDateOfBirth).setText("1990-05-01")

        activity.findViewById<View>(R.id.btnConfirm).performClick()
        idle()

        val sent = server.watchlistForms.single()
        // Wraps the three fields in lists of Any? so that strings and an Int can be compared in
        // one assertion.
        assertEquals(listOf<Any?>("Ana", "Lopez", 1990), listOf(sent.firstName, sent.surName, sent.birthYear))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.groupForm).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.groupProcessing).visibility)
        assertEquals(ResultCode.SUCCESS, (published.values().single() as GlobalWatchlistResult).resultCode)
    }

    // Confirm on the business form sends it for the EKYB checks; the form gives way to the result.
    @Test
    fun businessFormIsSentForTheChecksAndTheResultShows() {
        val activity = Robolectric.buildActivity(EKYBActivity::class.java).setup().get()
        activity.findViewById<IncodeFormItem>(R.id.etBusinessName).setText("Acme SA")
        activity.findViewById<IncodeFormItem>(R.id.etTaxId).setText("ACM010101AB1")

        activity.findViewById<View>(R.id.btnConfirm).performClick()
        idle()

        // Reads the single sent form, which fails unless exactly one was sent.
        val sent = server.businessForms.single()
        assertEquals(listOf("Acme SA", "ACM010101AB1"), listOf(sent.businessName, sent.taxId))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.groupForm).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.groupProcessing).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.groupResult).visibility)
    }

    // EKYB checks that can't be reached bring the form back (the processing gone) for another try.
    @Test
    fun businessFormComesBackWhenTheChecksFail() {
        // The replacement error stream must be set before confirm, because the fake returns
        // ekybAnswer at call time.
        server.ekybAnswer = Observable.error(IOException("offline"))
        val activity = Robolectric.buildActivity(EKYBActivity::class.java).setup().get()
        activity.findViewById<IncodeFormItem>(R.id.etBusinessName).setText("Acme SA")

        activity.findViewById<View>(R.id.btnConfirm).performClick()
        idle()

        // A count of one shows that the failing call was made once and was not repeated before the
        // form came back.
        assertEquals(1, server.businessForms.size)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.groupForm).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.groupProcessing).visibility)
    }
}
