/*
 * Tests the consent presenter's submit path. A fake repository records each consent it receives
 * and replies with a fixed outcome. The result is read not from the view, whose methods all do
 * nothing, but from the userConsentBus of the object getInstance() returns. setUp swaps the io
 * scheduler for a trampoline and subscribes a collector to that bus before the test body runs;
 * tearDown disposes the subscription and resets the scheduler hooks. submit() idles the main
 * looper so work posted there completes before the assertions.
 */
package idsdk.screens

import android.content.Context
import android.os.Looper
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.UserConsentResult
import com.telrofen.welcome_sdk.ui.user_consent.UserConsentContract
import com.telrofen.welcome_sdk.ui.user_consent.UserConsentPresenter
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UserConsentPresenterTest {

    /** The server side of the consent call: answers with the given outcome and keeps what it was sent. */
    private class ConsentServer(private val answer: Observable<ResponseSuccess>) : IncodeWelcomeRepository(null, null) {
        /**
         * One triple per call, holding the three arguments in the order the method received them.
         */
        val sent = mutableListOf<Triple<String, String, Boolean>>()
        override fun addUserConsent(uuid: String, consentText: String, agreedWithTerms: Boolean): Observable<ResponseSuccess> {
            sent += Triple(uuid, consentText, agreedWithTerms)
            return answer
        }
    }

    private class Screen : UserConsentContract.View {
        override fun showCancelDialog() {}
        override fun showNoNetworkMessage(retryAction: (() -> Unit)?) {}
        override fun showNoNetworkMessage() {}
        override fun closeScreen() {}
        override fun getContext(): Context = RuntimeEnvironment.getApplication()
        override fun getScreenDensity(): Float = 1f
        override fun getScreenHeight(): Int = 0
        override fun getScreenWidth(): Int = 0
    }

    /**
     * Filled by the bus subscription; the cast assumes every event on that bus is a
     * UserConsentResult.
     */
    private val published = mutableListOf<UserConsentResult>()
    private var subscription: Disposable? = null

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        subscription = IncodeWelcome.getInstance().userConsentBus.subscribe { published += it as UserConsentResult }
    }

    @After
    fun tearDown() {
        // Disposed first so this test's list stops collecting once the test ends, since the bus is
        // reached through getInstance() rather than created by the test.
        subscription?.dispose()
        RxJavaPlugins.reset()
    }

    private fun submit(server: ConsentServer, accepted: Boolean) {
        // A new presenter and view on each call; the first two arguments are expected to reach the
        // server unchanged as the triple's first two fields.
        UserConsentPresenter(server, Screen()).submitUserConsent("Terms", "You agree to the terms.", accepted)
        shadowOf(Looper.getMainLooper()).idle()
    }

    // Accepting sends the consent with the screen's title and text and ends the module with success.
    @Test
    fun acceptSendsTheConsentAndPublishesSuccess() {
        val server = ConsentServer(Observable.just(ResponseSuccess(true)))

        submit(server, accepted = true)

        assertEquals(listOf(Triple("Terms", "You agree to the terms.", true)), server.sent)
        assertEquals(1, published.size)
        assertEquals(ResultCode.SUCCESS, published[0].resultCode)
        assertTrue(published[0].isConsentGiven)
    }

    // Declining still records the refusal on the server, then ends the module as cancelled by the user.
    @Test
    fun declineSendsTheRefusalAndPublishesUserCancelled() {
        val server = ConsentServer(Observable.just(ResponseSuccess(true)))

        submit(server, accepted = false)

        // The refusal still makes exactly one server call, with false as the agreement flag.
        assertEquals(listOf(Triple("Terms", "You agree to the terms.", false)), server.sent)
        assertEquals(1, published.size)
        assertEquals(ResultCode.USER_CANCELLED, published[0].resultCode)
        assertFalse(published[0].isConsentGiven)
    }
}
