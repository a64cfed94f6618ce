/*
 * Drives the CURP screen with a fake repository that is put in place by reflection rather than
 * SdkScreenSetup. A dynamic proxy answers only getIncodeRepository, with the fake, and throws for
 * any other method. Io work runs inline through trampoline. The computation scheduler is a
 * TestScheduler, so timed steps move only when the test advances it, and each advance is followed
 * by idle to run main-looper callbacks. The flow is generate link, then personal data form, then
 * addCurpV2, which returns CURP. After the clock moves, addCurp checks that CURP and answers with
 * the given verdict.
 */
package idsdk.screens

import android.os.Looper
import android.widget.TextView
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddCurp
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddCurpV2
import com.telrofen.welcome_sdk.results.CurpValidationResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.curp_validation.CurpValidationActivity
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.schedulers.TestScheduler
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The CURP step from the screen's own start (nothing in the tree opens it): the user has the CURP
 * generated from the personal data form, the server checks it, and the module ends with success.
 */
@RunWith(RobolectricTestRunner::class)
class CurpValidationScreenTest {

    /**
     * Virtual clock; its time starts at zero and moves only through advanceTimeBy.
     */
    private val clock = TestScheduler()

    /** The CURP calls' server side: makes the CURP from the form; its check gives [verdict]. */
    private class CurpServer(private val verdict: Boolean = true) : IncodeWelcomeRepository(null, null) {
        // Holds the six arguments of each addCurpV2 call, in parameter order.
        val generatedFrom = mutableListOf<List<String?>>()
        val checked = mutableListOf<String>()

        override fun addCurpV2(
            curp: String?, name: String?, firstLastName: String?, secondLastName: String?,
            birthDate: String?, birthState: String?
        ): Observable<ResponseAddCurpV2> {
            generatedFrom += listOf(curp, name, firstLastName, secondLastName, birthDate, birthState)
            // Always answers with the fixed CURP whatever it was sent, so the later check receives
            // that value.
            return Observable.just(ResponseAddCurpV2(true, null, CURP, emptyMap()))
        }

        override fun addCurp(curp: String): Observable<ResponseAddCurp> {
            checked += curp
            // Echoes the CURP it was given, with verdict as the check's outcome.
            return Observable.just(ResponseAddCurp(verdict, null, curp, emptyMap()))
        }
    }

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // Any timer or delay on the computation scheduler now waits on clock instead of real time.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        // Clears the component field so the next test does not reach this test's fake.
        setRepositoryComponent(null)
    }

    /**
     * Writes the private incodeWelcomeRepositoryComponent field on the IncodeWelcome singleton;
     * null clears it.
     */
    private fun setRepositoryComponent(component: IncodeWelcomeRepositoryComponent?) {
        IncodeWelcome::class.java.getDeclaredField("incodeWelcomeRepositoryComponent")
            .apply { isAccessible = true }
            .set(IncodeWelcome.getInstance(), component)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun startWith(server: CurpServer): CurpValidationActivity {
        // The component must be set before the activity is built so the screen finds the fake when
        // it starts.
        setRepositoryComponent(Proxy.newProxyInstance(
            IncodeWelcomeRepositoryComponent::class.java.classLoader,
            arrayOf(IncodeWelcomeRepositoryComponent::class.java)
        ) { _, method, _ ->
            if (method.name == "getIncodeRepository") server else throw UnsupportedOperationException(method.name)
        } as IncodeWelcomeRepositoryComponent)
        val activity = Robolectric.buildActivity(CurpValidationActivity::class.java).setup().get()
        // Runs the startup work the screen posted to the main looper.
        idle()
        return activity
    }

    /** Fills in the personal data form from the enter screen's "generate" link and sends it. */
    private fun generateCurp(activity: CurpValidationActivity) {
        // The generate link switches the screen to the personal data form; idle lets that switch
        // finish.
        activity.findViewById<TextView>(R.id.btnGenerate).performClick()
        idle()
        val continueButton = activity.findViewById<TextView>(R.id.btnContinue)
        activity.findViewById<TextView>(R.id.editTextName).text = "Ana"
        activity.findViewById<TextView>(R.id.editTextFirstLastName).text = "Lopez"
        activity.findViewById<TextView>(R.id.editTextSecondLastName).text = "Diaz"
        activity.findViewById<TextView>(R.id.textViewBirthDate).text = "1990-01-01"
        // Continue is enabled only after the name, both last names and the birth date are filled
        // in.
        assertTrue(continueButton.isEnabled)
        continueButton.performClick()
        idle()
    }

    @Test
    fun generatedCurpIsCheckedAndEndsTheModuleWithSuccess() {
        val server = CurpServer()
        val published = IncodeWelcome.getInstance().getCurpValidationBus().test()
        val activity = startWith(server)
        generateCurp(activity)

        // "H" as the curp argument and "AS" as the birth state are not typed by the test, so they
        // come from the form's own preset values.
        assertEquals(listOf(listOf("H", "Ana", "Lopez", "Diaz", "1990-01-01", "AS")), server.generatedFrom)
        // Two seconds of virtual time pass before the check is asserted.
        clock.advanceTimeBy(2, TimeUnit.SECONDS)
        idle()
        assertEquals(listOf(CURP), server.checked)
        // A second two-second step lets the screen publish the result and finish.
        clock.advanceTimeBy(2, TimeUnit.SECONDS)
        idle()

        val result = published.values().single() as CurpValidationResult
        assertEquals(ResultCode.SUCCESS, result.resultCode)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun rejectedGeneratedCurpGoesBackToTheFormWithoutAResult() {
        val server = CurpServer(verdict = false)
        val published = IncodeWelcome.getInstance().getCurpValidationBus().test()
        val activity = startWith(server)
        generateCurp(activity)
        clock.advanceTimeBy(2, TimeUnit.SECONDS)
        idle()
        clock.advanceTimeBy(2, TimeUnit.SECONDS)
        idle()

        assertEquals(listOf(CURP), server.checked)
        // A false verdict publishes nothing and keeps the screen open. The empty name field shows
        // the form was cleared.
        published.assertNoValues()
        assertFalse(activity.isFinishing)
        assertTrue(activity.findViewById<TextView>(R.id.editTextName).text.isEmpty())
    }

    private companion object {
        /**
         * CURP is the value the fake generates and the one expected back in the check.
         */
        const val CURP = "LODA900101MASPZN09"
    }
}
