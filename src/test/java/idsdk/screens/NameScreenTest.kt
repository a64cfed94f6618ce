/*
 * A repository subclass records every name passed to addName and answers with a fixed acceptance
 * flag. The test builds NameActivity, replaces its injected presenter with one built over that
 * repository, types into the name field and clicks continue. The io scheduler runs as trampoline
 * for the test and is reset afterwards, and the main looper is drained so the presenter's result
 * reaches the nameBus test observer before the assertions.
 */
package idsdk.screens

import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.results.NameResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.name.NameActivity
import com.telrofen.welcome_sdk.ui.name.NameActivity_MembersInjector
import com.telrofen.welcome_sdk.ui.name.NamePresenter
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

/** The name step: the typed name goes to the server and comes back as the module's result. */
@RunWith(RobolectricTestRunner::class)
class NameScreenTest {

    /** The add-name call's server side: keeps what it was sent and answers [accepted]. */
    private class NameServer(private val accepted: Boolean) : IncodeWelcomeRepository(null, null) {
        /**
         * Calls are kept in order, so the single-element check also proves the click sent exactly
         * one request.
         */
        val sent = mutableListOf<String>()
        override fun addName(name: String): Observable<ResponseSuccess> {
            sent += name
            return Observable.just(ResponseSuccess(accepted))
        }
    }

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
    }

    @Test
    fun typedNameIsSentAndPublishedAsTheModuleResult() {
        val published = IncodeWelcome.getInstance().nameBus.test()
        val server = NameServer(accepted = true)
        val activity = Robolectric.buildActivity(NameActivity::class.java).setup().get()
        // Injection happens after setup, so only actions taken from here on, such as the click
        // below, go through the presenter built over the test repository.
        NameActivity_MembersInjector.injectPresenter(activity, NamePresenter(server, activity))

        // The padding is removed before sending and before publishing, as both the request and the
        // result must equal "Ana Lopez".
        activity.findViewById<EditText>(R.id.etName).setText("  Ana Lopez ")
        activity.findViewById<TextView>(R.id.btnContinue).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("Ana Lopez"), server.sent)
        val result = published.values().single() as NameResult
        assertEquals(ResultCode.SUCCESS, result.resultCode)
        assertEquals("Ana Lopez", result.name)
        // After the server's answer, the continue button is left enabled.
        assertTrue(activity.findViewById<TextView>(R.id.btnContinue).isEnabled)
    }
}
