/*
 * Runs PhoneNumberFragment inside a minimal host activity that records both listener callbacks,
 * after replacing the SDK singleton's repository component, through reflection, with a proxy that
 * returns a test repository. submitNumber installs that repository, starts the host with an otp
 * extra that the host passes to newInstance, drains the main looper, types a padded number, clicks
 * continue and drains again. The repository logs each addPhone argument triple and returns a
 * prepared Observable, so one test sees a success that needs a code check and the other sees a
 * failure. tearDown clears the component field so later tests do not use this repository.
 */
package idsdk.screens

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.results.PhoneNumberResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.phone_number.PhoneNumberFragment
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.IOException
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The phone number step: the typed number goes to the server; the host hears what comes next. */
@RunWith(RobolectricTestRunner::class)
class PhoneNumberStepTest {

    /** The add-phone call's server side: keeps what it was sent and answers with [answer]. */
    private class PhoneServer(private val answer: Observable<ResponseSuccess>) : IncodeWelcomeRepository(null, null) {
        /**
         * Each Triple holds the number, forceSend and force2fa, in that order.
         */
        val sent = mutableListOf<Triple<String, Boolean, Boolean>>()
        override fun addPhone(phone: String, forceSend: Boolean, force2fa: Boolean): Observable<ResponseSuccess> {
            sent += Triple(phone, forceSend, force2fa)
            return answer
        }
    }

    /** A host screen of the step. */
    class Host : AppCompatActivity(), PhoneNumberFragment.Listener {
        val codeCheckFor = mutableListOf<String>()
        val results = mutableListOf<PhoneNumberResult>()

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // A generated id gives the fragment transaction a container without needing a layout
            // resource.
            val container = FrameLayout(this).apply { id = View.generateViewId() }
            setContentView(container)
            // commit only schedules the transaction; the looper drain in submitNumber lets it run
            // before the fragment's views are looked up.
            supportFragmentManager.beginTransaction()
                .replace(container.id, PhoneNumberFragment.newInstance(intent.getBooleanExtra("otp", false)))
                .commit()
        }

        override fun onPhoneProvidedOtpRequired(phone: String) {
            codeCheckFor += phone
        }

        override fun onPhoneNumberResult(result: PhoneNumberResult) {
            results += result
        }
    }

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        setRepository(null)
    }

    private fun setRepository(server: IncodeWelcomeRepository?) {
        // A null server leaves component null, which tearDown uses to clear the field; otherwise
        // the dynamic proxy answers only getIncodeRepository and throws
        // UnsupportedOperationException for any other component method, so an unexpected
        // dependency shows up by its method name.
        val component = server?.let {
            Proxy.newProxyInstance(
                IncodeWelcomeRepositoryComponent::class.java.classLoader,
                arrayOf(IncodeWelcomeRepositoryComponent::class.java)
            ) { _, method, _ ->
                if (method.name == "getIncodeRepository") it else throw UnsupportedOperationException(method.name)
            } as IncodeWelcomeRepositoryComponent
        }
        // The field is private on the singleton, so it is made accessible and overwritten on the
        // shared instance; the value stays there across tests until it is reset.
        IncodeWelcome::class.java.getDeclaredField("incodeWelcomeRepositoryComponent")
            .apply { isAccessible = true }
            .set(IncodeWelcome.getInstance(), component)
    }

    private fun submitNumber(server: PhoneServer, otp: Boolean): Host {
        setRepository(server)
        val intent = android.content.Intent().putExtra("otp", otp)
        val host = Robolectric.buildActivity(Host::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The spaces around the digits are stripped before sending, as the expected "5551234567"
        // shows.
        host.findViewById<EditText>(R.id.editTextPhoneNumber).setText(" 5551234567 ")
        host.findViewById<TextView>(R.id.btnContinue).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return host
    }

    @Test
    fun numberToConfirmIsSentWithTheCodeCheckAndTheHostAsksForTheCode() {
        val server = PhoneServer(Observable.just(ResponseSuccess(true)))

        val host = submitNumber(server, otp = true)

        // With otp on, the number is sent with forceSend false and force2fa true.
        assertEquals(listOf(Triple("5551234567", false, true)), server.sent)
        assertEquals(listOf("5551234567"), host.codeCheckFor)
        // When a code check is needed, no final result reaches the host; only
        // onPhoneProvidedOtpRequired fires.
        assertTrue(host.results.isEmpty())
        assertTrue(host.findViewById<TextView>(R.id.btnContinue).isEnabled)
    }

    @Test
    fun failedAddEndsTheStepWithTheError() {
        // The result must carry this exact exception instance, which assertSame checks below.
        val failure = IOException("HTTP 500")
        val server = PhoneServer(Observable.error(failure))

        val host = submitNumber(server, otp = false)

        val result = host.results.single()
        assertEquals(ResultCode.ERROR, result.resultCode)
        assertSame(failure, result.error)
        assertTrue(host.codeCheckFor.isEmpty())
    }
}
