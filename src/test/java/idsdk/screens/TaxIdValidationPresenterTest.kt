/*
 * Drives the tax id presenter with a scripted server and a view that logs each UI call as a
 * string, then reads what reaches the event bus passed to it. Both schedulers handed to the
 * presenter are trampolines, so the server call and its handling run inline. The computation
 * scheduler is replaced by a TestScheduler, so anything timed on it waits until the test advances
 * virtual time. That split lets a test see the verdict on screen before the result is published.
 */
package idsdk.screens

import android.content.Context
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseValidateRfc
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.TaxIdValidationResult
import com.telrofen.welcome_sdk.ui.tax_id_validation.ValidatingTaxIdContract
import com.telrofen.welcome_sdk.ui.tax_id_validation.ValidatingTaxIdPresenter
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import io.reactivex.rxjava3.subjects.PublishSubject

/** The tax id check: the server's verdict is shown, an unverified id is asked again, the third try ends the module. */
@RunWith(RobolectricTestRunner::class)
class TaxIdValidationPresenterTest {

    /**
     * Virtual clock that moves only on advanceTimeBy, so nothing scheduled on the computation
     * scheduler fires by itself.
     */
    private val clock = TestScheduler()

    /** The RFC validation's server side: answers each call with the next verdict. */
    private class RfcServer(private vararg val verdicts: Boolean) : IncodeWelcomeRepository(null, null) {
        val sent = mutableListOf<String>()
        override fun validateRfc(taxId: String): Single<ResponseValidateRfc> {
            // The nth call takes the nth verdict, with sent.size as the count of earlier calls. A
            // call past the end of verdicts throws ArrayIndexOutOfBoundsException, so each test
            // supplies one verdict per expected try.
            val valid = verdicts[sent.size]
            sent += taxId
            return Single.just(ResponseValidateRfc(valid, "ok", "", "PF", 0))
        }
    }

    private class Screen : ValidatingTaxIdContract.ValidatingTaxIdView {
        val events = mutableListOf<String>()
        /**
         * Each view call appends a label so the order of UI calls can be compared as one list;
         * both no-network overloads log the same label.
         */
        override fun updateUiState(success: Boolean) { events += "verified $success" }
        override fun goBackToTaxInputFragment() { events += "back to input" }
        override fun showNoNetworkMessage(retryAction: (() -> Unit)?) { events += "no network" }
        override fun showNoNetworkMessage() { events += "no network" }
        override fun closeScreen() {}
        override fun getContext(): Context = RuntimeEnvironment.getApplication()
        override fun getScreenDensity(): Float = 1f
        override fun getScreenHeight(): Int = 0
        override fun getScreenWidth(): Int = 0
    }

    @Before
    fun setUp() {
        RxJavaPlugins.setComputationSchedulerHandler { clock }
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
    }

    @Test
    fun verifiedTaxIdEndsTheModuleAfterTheVerdictIsShown() {
        val bus = PublishSubject.create<Any>()
        // PublishSubject does not replay past events, so the TestObserver subscribes before the
        // presenter can publish.
        val published = bus.test()
        val screen = Screen()
        val server = RfcServer(true)
        val presenter = ValidatingTaxIdPresenter(screen, server, bus, Schedulers.trampoline(), Schedulers.trampoline())

        presenter.validateTaxId("GODE561231GR8")
        assertEquals(listOf("verified true"), screen.events)
        // Nothing is published while virtual time stands still; advancing two seconds of it is
        // enough to release the result.
        published.assertNoValues()
        clock.advanceTimeBy(2, TimeUnit.SECONDS)

        val result = published.values().single() as TaxIdValidationResult
        assertEquals(ResultCode.SUCCESS, result.resultCode)
        assertEquals("GODE561231GR8", result.taxId)
        assertEquals(true, result.isValid)
    }

    @Test
    fun unverifiedTaxIdIsAskedAgainUntilTheThirdTry() {
        val bus = PublishSubject.create<Any>()
        val published = bus.test()
        val screen = Screen()
        val server = RfcServer(false, false, false)
        val presenter = ValidatingTaxIdPresenter(screen, server, bus, Schedulers.trampoline(), Schedulers.trampoline())

        repeat(3) {
            presenter.validateTaxId("XAXX010101000")
            clock.advanceTimeBy(2, TimeUnit.SECONDS)
        }

        // The first two unverified tries send the user back to input; the third only shows its
        // verdict.
        assertEquals(
            listOf("verified false", "back to input", "verified false", "back to input", "verified false"),
            screen.events
        )
        // single() also fails if the earlier tries published anything. The one result keeps
        // SUCCESS as its code even though the id is not valid.
        val result = published.values().single() as TaxIdValidationResult
        assertEquals(ResultCode.SUCCESS, result.resultCode)
        assertEquals(false, result.isValid)
    }
}
