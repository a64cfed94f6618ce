/*
 * Drives GovernmentValidationPresenter with a repository subclass that answers the validation call
 * from a JSON body, and with a view that records each outcome callback as a string. The validate
 * helper builds a fresh view and presenter per call, runs validate, then drains the main looper so
 * anything posted there has reached the view before its event list is returned. setUp routes
 * RxJava's io scheduler to trampoline so the repository's Observable runs on the test thread, and
 * tearDown resets the plugins for later tests. The second test reads the SDK singleton's
 * governmentValidationBus instead of the view.
 */
package idsdk.screens

import android.content.Context
import android.os.Looper
import com.google.gson.Gson
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGovernmentValidation
import com.telrofen.welcome_sdk.results.GovernmentValidationResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.government_validation.GovernmentValidationContract
import com.telrofen.welcome_sdk.ui.government_validation.GovernmentValidationPresenter
import io.reactivex.rxjava3.core.Observable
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
class GovernmentValidationPresenterTest {

    /** The validation call's server side: answers with the given JSON body. */
    private class ValidationServer(private val body: String) : IncodeWelcomeRepository(null, null) {
        /**
         * Gson parses the body when the method is called, before Observable.just wraps it, so a
         * malformed body would throw from the call itself rather than arrive as an onError.
         */
        override fun processGovernmentValidation(): Observable<ResponseGovernmentValidation> =
            Observable.just(Gson().fromJson(body, ResponseGovernmentValidation::class.java))
    }

    /**
     * Only the four outcome callbacks record anything; the network, close and screen-size members
     * are no-ops or fixed values so the presenter can call them without affecting the recorded
     * list.
     */
    private class Screen : GovernmentValidationContract.View {
        /**
         * Events are kept in callback order, so a run that fired two callbacks would fail the
         * single-element list assertions.
         */
        val events = mutableListOf<String>()
        override fun onIdentityVerified() { events += "verified" }
        override fun onIdentityNotVerified() { events += "not verified" }
        /**
         * The status code is embedded in the string, so the third assertion checks that the
         * server's 7 is passed to the view unchanged.
         */
        override fun onGovernmentValidationError(statusCode: Int) { events += "error $statusCode" }
        override fun onError(throwable: Throwable) { events += "failure" }
        override fun showNoNetworkMessage(retryAction: (() -> Unit)?) {}
        override fun showNoNetworkMessage() {}
        override fun closeScreen() {}
        override fun getContext(): Context = RuntimeEnvironment.getApplication()
        override fun getScreenDensity(): Float = 1f
        override fun getScreenHeight(): Int = 0
        override fun getScreenWidth(): Int = 0
    }

    @Before
    fun setUp() {
        // With trampoline in place of the io scheduler, work the presenter subscribes on io runs
        // on the test thread, so the looper drain in validate has the results to deliver.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
    }

    private fun validate(body: String): List<String> {
        val screen = Screen()
        GovernmentValidationPresenter(ValidationServer(body), screen).validate()
        // Runs whatever the presenter posted to the main looper, so the view's callbacks have
        // fired before the list is read.
        shadowOf(Looper.getMainLooper()).idle()
        return screen.events
    }

    // The server's status code picks the screen's outcome: 0 verified, 1 not verified, any other code an error.
    @Test
    fun statusCodeDecidesTheOutcome() {
        assertEquals(listOf("verified"), validate("{\"statusCode\":0}"))
        assertEquals(listOf("not verified"), validate("{\"statusCode\":1}"))
        assertEquals(listOf("error 7"), validate("{\"statusCode\":7}"))
    }

    // The module's result is a success either way; only status 0 marks the identity as verified.
    @Test
    fun successResultIsVerifiedOnlyForStatusZero() {
        val published = mutableListOf<GovernmentValidationResult>()
        // The bus lives on the process-wide singleton, so this subscription is disposed before the
        // assertions to stop it collecting results from later tests.
        val subscription = IncodeWelcome.getInstance().governmentValidationBus.subscribe { published += it as GovernmentValidationResult }
        val presenter = GovernmentValidationPresenter(ValidationServer("{}"), Screen())

        presenter.publishSuccessResult(0)
        presenter.publishSuccessResult(1)
        // A null status code is not treated as 0: its result is still SUCCESS but isSuccess is
        // false, the same as for status 1.
        presenter.publishSuccessResult(null)
        subscription.dispose()

        assertEquals(listOf(ResultCode.SUCCESS, ResultCode.SUCCESS, ResultCode.SUCCESS), published.map { it.resultCode })
        assertTrue(published[0].isSuccess)
        assertFalse(published[1].isSuccess)
        assertFalse(published[2].isSuccess)
    }
}
